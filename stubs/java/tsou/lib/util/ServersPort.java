/* Stand-in for the framework's server paths. */
package tsou.lib.util;

import tsou.lib.config.NetworkConstant;

public class ServersPort {
	private static final ServersPort sInstance = new ServersPort();

	public static ServersPort getInstance() {
		return sInstance;
	}

	public String User_Json(String id) {
		return NetworkConstant.sPortServe() + "User_Json?id=" + id;
	}
}
