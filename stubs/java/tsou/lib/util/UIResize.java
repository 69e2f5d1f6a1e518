/* Stand-in for the framework's resizing: a size of the 640-wide design, scaled to the screen, into the view's layout params. */
package tsou.lib.util;

import android.view.View;
import android.view.ViewGroup;

import tsou.lib.activity.AppStart;

public class UIResize {
	public static void setLinearResizeUI(View view, int width, int height) {
		resize(view, width, height);
	}

	public static void setLinearResizeUINew2(View view, int width, int height) {
		resize(view, width, height);
	}

	public static void setLinearResizeUINew3(View view, int width, int height) {
		resize(view, width, height);
	}

	public static void setRelativeResizeUINew3(View view, int width, int height) {
		resize(view, width, height);
	}

	public static void setFrameResizeUI(View view, int width, int height) {
		resize(view, width, height);
	}

	private static void resize(View view, int width, int height) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.width = (int) (width * AppStart.scaleRate_W);
		params.height = (int) (height * AppStart.scaleRate_W);
		view.setLayoutParams(params);
	}
}
