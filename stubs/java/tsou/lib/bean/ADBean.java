/* Stand-in for the framework's ADBean: one ad, its title and image. */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class ADBean extends TsouBean {
}
