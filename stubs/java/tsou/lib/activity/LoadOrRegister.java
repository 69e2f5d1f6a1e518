/* Stand-in for the framework's login screen, a sign-in service: a plain screen and the tasks it is opened for. */
package tsou.lib.activity;

import android.app.Activity;

public class LoadOrRegister extends Activity {
	public static final int TASK_HOME = 1;
	public static final int TASK_COLLECT = 2;
}
