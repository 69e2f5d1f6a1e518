/* Stand-in for the framework's size helper. */
package tsou.lib.util;

public class AdapterUtils {
	/** A width of the 640-wide design on this screen. */
	public static float getImageWidth(float scaleRate, int width) {
		return scaleRate * width;
	}
}
