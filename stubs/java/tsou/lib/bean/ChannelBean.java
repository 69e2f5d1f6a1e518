/* Stand-in for the framework's ChannelBean: a channel of the app. */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class ChannelBean extends TsouBean {
	private String content;
	private String type;
	private String typeid;

	public String getContent() {
		return content;
	}

	public String getType() {
		return type;
	}

	public String getTypeid() {
		return typeid;
	}
}
