/* Stand-in for the framework's base item: what every channel, item and ad has. */
package tsou.lib.base;

import java.io.Serializable;

public class TsouBean implements Serializable {
	private String chid;
	private String title;
	private String logo;

	public String getChid() {
		return chid;
	}

	public String getTitle() {
		return title;
	}

	public String getLogo() {
		return logo;
	}
}
