/* Stand-in for the framework's server address: the system property tsou.server, a base URL ending in "/". */
package tsou.lib.config;

public class NetworkConstant {
	public static String sPortServe() {
		return System.getProperty("tsou.server");
	}
}
