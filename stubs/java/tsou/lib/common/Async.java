/* Stand-in for the framework's loader: gets the server's JSON off the main thread, parses it with Gson and answers on the main thread. */
package tsou.lib.common;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.ADBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.AsyncResult.ResultType;
import tsou.lib.bean.BlogBean;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.config.NetworkConstant;
import tsou.lib.config.PageConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.lib.protocol.Protocol;
import tsou.lib.util.HelpClass;
import tsou.widget.ADLayout;

public class Async {
	public enum LoadedFrom {
		NETWORK
	}

	public interface TaskStatusListener<T> {
		void onResult(ResultType status, T result, LoadedFrom loadedFrom);
	}

	private final Context mContext;

	public Async(Context context) {
		mContext = context;
	}

	/** The channels of an app, by its cid. */
	public void taskGetChannel(String cid, TaskStatusListener<AsyncResult<ChannelBean>> listener) {
		load("Channel_List?cid=" + cid, listOf(ChannelBean.class), listener);
	}

	/** One page of a channel's items, PageConstant.SIZE of them, as the bean of the channel's type. */
	public void taskGetList(String chid, String type, String typeid, String key, int page,
			TaskStatusListener<AsyncResult<TsouBean>> listener) {
		Class<?> bean = HelpClass.isEqual(type, TypeConstant.BLOG, TypeConstant.NEWS, TypeConstant.NEEDS) ? BlogBean.class
				: ImageListBean.class;
		load("Item_List?chid=" + chid + "&page=" + page + "&size=" + PageConstant.SIZE, listOf(bean), listener);
	}

	/** The ads of cid, or of the app when cid is null, shown in adLayout before the listener hears of them. */
	public void taskInitAD(final ADLayout adLayout, String cid, final TaskStatusListener<AsyncResult<ADBean>> listener) {
		String path = "AD_List?cid=" + (cid == null ? TsouConfig.APP_CID : cid);
		load(path, listOf(ADBean.class), new TaskStatusListener<AsyncResult<ADBean>>() {
			@Override
			public void onResult(ResultType status, AsyncResult<ADBean> result, LoadedFrom loadedFrom) {
				if (status == ResultType.SUCCESS) {
					adLayout.setData(result.list);
				}
				listener.onResult(status, result, loadedFrom);
			}
		});
	}

	/** Gets path from the server and parses it as type: a list into result.list, anything else into result.t. */
	@SuppressWarnings("unchecked")
	public <T> void load(final String path, final Type type, final TaskStatusListener<AsyncResult<T>> listener) {
		new AsyncTask<Void, Void, AsyncResult<T>>() {
			@Override
			protected AsyncResult<T> doInBackground(Void... params) {
				try {
					Object data = new Gson().fromJson(Protocol.getInstance(mContext).getJsonData(NetworkConstant.sPortServe() + path), type);
					if (data == null) {
						return null;
					}
					AsyncResult<T> result = new AsyncResult<T>();
					if (data instanceof List) {
						result.list = (List<T>) data;
					} else {
						result.t = (T) data;
					}
					return result;
				} catch (RuntimeException e) {
					return null;
				}
			}

			@Override
			protected void onPostExecute(AsyncResult<T> result) {
				if (result == null) {
					listener.onResult(ResultType.FAIL, new AsyncResult<T>(), LoadedFrom.NETWORK);
				} else {
					listener.onResult(ResultType.SUCCESS, result, LoadedFrom.NETWORK);
				}
			}
		}.execute();
	}

	private static Type listOf(Class<?> bean) {
		return TypeToken.getParameterized(List.class, bean).getType();
	}
}
