/* Stand-in for the framework's settings screen: a plain screen. */
package tsou.lib.activity;

import android.app.Activity;

public class MainSettingActivity extends Activity {
}
