/* Stand-in for the framework's home view base: not a View, it builds one (initView) and fills it from a load (onDataAttached). */
package tsou.lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.common.Async;
import tsou.lib.util.Skip;

public abstract class BaseView implements View.OnClickListener {
	protected Context mContext;
	protected View mContainer;
	protected Async mCommonAsyncTask;

	public BaseView(Context context) {
		mContext = context;
		mCommonAsyncTask = new Async(context);
		initView();
	}

	/** Builds mContainer. */
	protected abstract void initView();

	protected abstract void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception;

	public void setDataSource(AsyncResult<? extends TsouBean> result) {
		try {
			onDataAttached(result);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public View getView() {
		return mContainer;
	}

	protected View inflate(int layout, ViewGroup root) {
		return LayoutInflater.from(mContext).inflate(layout, root);
	}

	protected View findViewById(int id) {
		return mContainer.findViewById(id);
	}

	/** A view tagged with a channel opens that channel's list. */
	@Override
	public void onClick(View v) {
		if (v.getTag() instanceof ChannelBean) {
			new Skip(mContext).skipToListActivity((ChannelBean) v.getTag());
		}
	}

	public void onResume() {
	}

	protected void startActivity(Intent intent) {
		mContext.startActivity(intent);
	}

	protected void startActivityForResult(Intent intent, int requestCode) {
		((Activity) mContext).startActivityForResult(intent, requestCode);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static List sArray(List<? extends TsouBean> list) {
		return new ArrayList(list);
	}
}
