/* Stand-in for the framework's list adapter: holds a channel's items and its type, and opens a tapped channel's list. */
package tsou.lib.base;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.bean.ChannelBean;
import tsou.lib.util.Skip;

public abstract class TsouAdapter<T extends TsouBean> extends BaseAdapter implements View.OnClickListener {
	protected Context mContext;
	protected List<T> mData = new ArrayList<T>();
	protected String mType;
	protected String mTypeID;
	private ListView mXListView;

	public TsouAdapter(Context context) {
		mContext = context;
	}

	public TsouAdapter(Context context, List<T> list) {
		this(context);
		refresh(list);
	}

	public TsouAdapter<T> setType(String type, String typeid) {
		mType = type;
		mTypeID = typeid;
		return this;
	}

	public void refresh(List<T> list) {
		mData = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public T getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/** Whether a tap on a row of the list screen opens the item's content. */
	public boolean isNeedOnItemClick() {
		return true;
	}

	/** The list screen this adapter shows in, null before one takes it. */
	public ListView getmXListView() {
		return mXListView;
	}

	public void setmXListView(ListView listView) {
		mXListView = listView;
	}

	@Override
	public void onClick(View v) {
		if (v.getTag() instanceof ChannelBean) {
			new Skip(mContext).skipToListActivity((ChannelBean) v.getTag());
		}
	}
}
