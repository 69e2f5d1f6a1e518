/* Stand-in for the framework's personal centre: a plain screen. */
package tsou.lib.activity;

import android.app.Activity;

public class PersonalCenterActivity extends Activity {
}
