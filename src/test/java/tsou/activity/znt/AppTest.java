package tsou.activity.znt;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import tsou.lib.activity.AppStart;
import tsou.lib.base.AppShareData;
import tsou.server.AppServer;
import tsou.view.MyOtherView;

/** Starts the server stand-in and the app, and waits until the home is filled. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected ActivityController<AppStart> controller;
	protected AppStart app;
	protected MyOtherView home;

	@Before
	public void startApp() throws Exception {
		AppServer.start();
		AppShareData.userId = "";
		controller = Robolectric.buildActivity(AppStart.class).setup().visible();
		app = controller.get();
		home = ReflectionHelpers.getField(app, "mView");
		waitFor(() -> view(R.id.adgallery) != null && ((AdapterView<?>) view(R.id.adgallery)).getAdapter() != null);
	}

	protected View view(int id) {
		return app.findViewById(id);
	}

	/** The home's section at index, in the order MyOtherView adds them. */
	protected View section(int index) {
		return ((ViewGroup) view(R.id.llItem)).getChildAt(index);
	}

	protected Intent next() {
		return shadowOf(app).getNextStartedActivity();
	}

	/** Runs the main looper until done holds, for ten seconds at most. */
	protected static void waitFor(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}
}
