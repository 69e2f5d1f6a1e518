/* Stand-in for the framework's map screen: a plain screen. */
package tsou.lib.activity;

import android.app.Activity;

public class BaiduMapActivity extends Activity {
}
