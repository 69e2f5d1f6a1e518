/* Stand-in for the framework's web page screen: a plain screen. */
package tsou.lib.activity;

import android.app.Activity;

public class WebViewShow extends Activity {
}
