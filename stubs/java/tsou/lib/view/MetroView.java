/* Stand-in for the framework's metro view: a tile per channel, each opening that channel's list. */
package tsou.lib.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;

public class MetroView extends BaseView {
	public MetroView(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		LinearLayout tiles = new LinearLayout(mContext);
		tiles.setOrientation(LinearLayout.VERTICAL);
		mContainer = tiles;
	}

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> result) {
		for (TsouBean bean : result.list) {
			TextView tile = new TextView(mContext);
			tile.setText(bean.getTitle());
			tile.setTag(bean);
			tile.setOnClickListener(this);
			((LinearLayout) mContainer).addView(tile);
		}
	}
}
