/* Stand-in for the framework's shared state: the screen size and the header's avatar and nickname views. */
package tsou.lib.config;

import android.widget.ImageView;
import android.widget.TextView;

public class StaticConstant {
	public static int sWidth, sHeight;
	public static ImageView currentImageLogo;
	public static TextView currentUser;
}
