/* Stand-in for the framework's navigation: starts the list and content screens, with the arguments as extras. */
package tsou.lib.util;

import android.content.Context;
import android.content.Intent;

import tsou.lib.activity.ChannelListActivity;
import tsou.lib.activity.ContentActivity;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;

public class Skip {
	private final Context mContext;

	public Skip(Context context) {
		mContext = context;
	}

	public void skipToListActivity(ChannelBean bean) {
		mContext.startActivity(new Intent(mContext, ChannelListActivity.class).putExtra("ExtraBean", bean));
	}

	public void skipToContentActivity(String type, String typeid, TsouBean bean) {
		mContext.startActivity(content(type, typeid, bean));
	}

	public void skipToCompanyContentActivity(String chid, String type, String typeid, String key, TsouBean bean,
			ImageListBean company) {
		mContext.startActivity(content(type, typeid, bean).putExtra("ExtraChid", chid).putExtra("ExtraKey", key)
				.putExtra("ExtraCompany", company));
	}

	private Intent content(String type, String typeid, TsouBean bean) {
		return new Intent(mContext, ContentActivity.class).putExtra("ExtraType", type).putExtra("ExtraTypeID", typeid)
				.putExtra("ExtraBean", bean);
	}
}
