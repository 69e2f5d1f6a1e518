/* Stand-in for the framework's type names: a channel's type and its layout type id. */
package tsou.lib.config;

public class TypeConstant {
	public static final String ID_0 = "0", ID_1 = "1", ID_2 = "2", ID_3 = "3", ID_5 = "5", ID_400 = "400",
			ID_1000 = "1000", ID_2501 = "2501";
	public static final String COMPANY = "company", GROUP = "group", PRODUCT = "product", BLOG = "blog",
			NEWS = "news", IMAGE = "image", SHOW = "show", NEEDS = "needs";
}
