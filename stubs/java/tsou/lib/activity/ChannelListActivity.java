/* Stand-in for the framework's list screen: a channel's items through the adapter of its type; a row opens its content. */
package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import tsou.lib.base.TsouAdapter;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ChannelBean;
import tsou.lib.common.Async;
import tsou.lib.util.Skip;

public class ChannelListActivity extends Activity implements AdapterView.OnItemClickListener {
	private ChannelBean mChannel;
	private TsouAdapter<TsouBean> mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mChannel = (ChannelBean) getIntent().getSerializableExtra("ExtraBean");
		setTitle(mChannel.getTitle());
		ListView listView = new ListView(this);
		setContentView(listView);
		mAdapter = new UIFactory(this).createAdapter(mChannel.getType());
		mAdapter.setType(mChannel.getType(), mChannel.getTypeid());
		mAdapter.setmXListView(listView);
		listView.setAdapter(mAdapter);
		listView.setOnItemClickListener(this);
		new Async(this).taskGetList(mChannel.getChid(), mChannel.getType(), mChannel.getTypeid(), "", 1,
				(status, result, loadedFrom) -> {
					if (result.list != null) {
						mAdapter.refresh(result.list);
					}
				});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (mAdapter.isNeedOnItemClick()) {
			new Skip(this).skipToContentActivity(mChannel.getType(), mChannel.getTypeid(), mAdapter.getItem(position));
		}
	}
}
