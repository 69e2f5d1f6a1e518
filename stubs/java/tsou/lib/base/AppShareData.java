/* Stand-in for the framework's session: the logged-in user's id, "" when logged out. */
package tsou.lib.base;

public class AppShareData {
	public static String userId = "";
}
