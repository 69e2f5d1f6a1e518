/* Stand-in for the framework's BlogBean: a blog, news or needs item. */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class BlogBean extends TsouBean {
	private String content;
	private String regtime;

	public String getContent() {
		return content;
	}

	public String getRegtime() {
		return regtime;
	}
}
