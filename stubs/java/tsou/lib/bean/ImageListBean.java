/* Stand-in for the framework's ImageListBean: a company, group, product, image or show item. */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class ImageListBean extends TsouBean {
	private String iid;
	private String des;
	private String address;
	private String tel;

	public String getIid() {
		return iid;
	}

	public String getDes() {
		return des;
	}

	public String getAddress() {
		return address;
	}

	public String getTel() {
		return tel;
	}
}
