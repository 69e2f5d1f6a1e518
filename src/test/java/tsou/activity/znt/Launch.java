/*
 * Once the weather text has loaded, prints the window's view tree, one line per view indented two
 * spaces per depth: class, resource entry name, text with newlines escaped, and (hidden) when not
 * visible.
 */
package tsou.activity.znt;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/** The start example: the app against the server stand-in, its home printed as a view tree. */
public class Launch extends AppTest {
	@Test
	public void printHome() throws Exception {
		waitFor(() -> ((TextView) view(R.id.main_weather_text)).length() > 0);
		print(app.getWindow().getDecorView(), "");
	}

	private void print(View view, String indent) {
		StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
		// Views without an id have View.NO_ID, -1, so only positive ids are looked up by name.
		if (view.getId() > 0) {
			line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
		}
		if (view instanceof TextView) {
			line.append(" \"").append(((TextView) view).getText().toString().replace("\n", "\\n")).append('"');
		}
		if (view.getVisibility() != View.VISIBLE) {
			line.append(" (hidden)");
		}
		System.out.println(line);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
