/*
 * Runs AppConfig.initConstants then AppResource.initResource once per process, before any activity
 * is created.
 */
package tsou.activity.znt;

import android.app.Application;

import tsou.config.AppConfig;
import tsou.config.AppResource;

public class MyApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		AppConfig.initConstants();
		AppResource.initResource();
	}
}
