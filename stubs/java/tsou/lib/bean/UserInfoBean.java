/* Stand-in for the framework's UserInfoBean: the user the server knows by id. */
package tsou.lib.bean;

public class UserInfoBean {
	private String realname;

	public String getRealname() {
		return realname;
	}
}
