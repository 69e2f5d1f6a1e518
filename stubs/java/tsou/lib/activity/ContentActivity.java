/* Stand-in for the framework's content screen: shows the item's title. */
package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import tsou.lib.base.TsouBean;

public class ContentActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView title = new TextView(this);
		title.setText(((TsouBean) getIntent().getSerializableExtra("ExtraBean")).getTitle());
		setContentView(title);
	}
}
