/* Stand-in for the framework's paging: how many items one list request asks for. */
package tsou.lib.config;

public class PageConstant {
	public static int SIZE = 12;
}
