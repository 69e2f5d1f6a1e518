/* Stand-in for the framework's weather: loads the server's weather for the app. */
package tsou.lib.util;

import android.content.Context;

import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.AsyncResult.ResultType;
import tsou.lib.bean.WeatherJsonBean;
import tsou.lib.common.Async;
import tsou.lib.config.TsouConfig;

public class WeatherUtil {
	public interface CallBack {
		void back(WeatherJsonBean bean);
	}

	public static void loadNewWeatherInfo(Context context, final CallBack callBack) {
		new Async(context).load("Weather_Json?cid=" + TsouConfig.APP_CID, WeatherJsonBean.class,
				new Async.TaskStatusListener<AsyncResult<WeatherJsonBean>>() {
					@Override
					public void onResult(ResultType status, AsyncResult<WeatherJsonBean> result, Async.LoadedFrom loadedFrom) {
						if (status == ResultType.SUCCESS) {
							callBack.back(result.t);
						}
					}
				});
	}
}
