/* Stand-in for the framework's string helpers. */
package tsou.lib.util;

public class HelpClass {
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/** Whether s equals one of values. */
	public static boolean isEqual(String s, String... values) {
		for (String value : values) {
			if (value.equals(s)) {
				return true;
			}
		}
		return false;
	}
}
