/* Stand-in for the framework's collection screen: a plain screen. */
package tsou.lib.activity;

import android.app.Activity;

public class MainCollectionActivity extends Activity {
}
