/* Stand-in for the framework's search screen: a plain screen. */
package tsou.lib.activity;

import android.app.Activity;

public class MainSearchActivity extends Activity {
}
