/* Stand-in for the framework's launcher: sizes the design to the screen, shows TsouConfig.VIEW_OTHER and fills it with the app's channels. */
package tsou.lib.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import tsou.lib.bean.AsyncResult.ResultType;
import tsou.lib.common.Async;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.view.BaseView;

public class AppStart extends Activity {
	/** Screen width over the 640-wide design. */
	public static float scaleRate_W = 1;
	private BaseView mView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		StaticConstant.sWidth = metrics.widthPixels;
		StaticConstant.sHeight = metrics.heightPixels;
		scaleRate_W = metrics.widthPixels / 640f;
		try {
			mView = TsouConfig.VIEW_OTHER.getConstructor(Context.class).newInstance(this);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		setContentView(mView.getView());
		new Async(this).taskGetChannel(TsouConfig.APP_CID, (status, result, loadedFrom) -> {
			if (status == ResultType.SUCCESS) {
				mView.setDataSource(result);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		mView.onResume();
	}
}
