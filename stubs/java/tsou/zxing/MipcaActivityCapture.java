/* Stand-in for the camera scanner, a device: a plain screen. */
package tsou.zxing;

import android.app.Activity;

public class MipcaActivityCapture extends Activity {
}
