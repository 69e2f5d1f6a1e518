/*
 * Drives the home's slide-out menu and header: the menu button toggles LeftSliderLayout, entries
 * close it and start their screens, and personal, header and collect ask for login until
 * AppShareData.userId is set.
 */
package tsou.activity.znt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import tsou.lib.activity.BaiduMapActivity;
import tsou.lib.activity.LoadOrRegister;
import tsou.lib.activity.MainCollectionActivity;
import tsou.lib.activity.MainSearchActivity;
import tsou.lib.activity.MainSettingActivity;
import tsou.lib.activity.PersonalCenterActivity;
import tsou.lib.base.AppShareData;
import tsou.view.LeftSliderLayout;
import tsou.zxing.MipcaActivityCapture;

public class MenuTest extends AppTest {
	@Test
	public void menuButtonSlidesTheHomeOpenAndShutAndEachEntryClosesItAndStartsItsScreen() {
		LeftSliderLayout slider = (LeftSliderLayout) view(R.id.main_slider_layout);
		view(R.id.btn_menu_open).performClick();
		assertTrue(slider.isOpen());
		// open() shifts the sliding panel by its first child's layout width, which is ll_group's.
		assertEquals(view(R.id.ll_group).getLayoutParams().width, view(R.id.main_menu_bar).getTranslationX(), 0);
		view(R.id.btn_menu_open).performClick();
		assertFalse(slider.isOpen());
		view(R.id.btn_menu_open).performClick();
		((RadioButton) view(R.id.search)).setChecked(true);
		// Search is checked, then clicked: the menu must close and the radio group return to home
		// as search starts.
		view(R.id.search).performClick();
		assertFalse(slider.isOpen());
		assertTrue(((RadioButton) view(R.id.home)).isChecked());
		assertScreen(MainSearchActivity.class, next());
		// Entries paired by position with the screen each starts; map and scan each have two ids.
		int[] ids = { R.id.map, R.id.btn_map, R.id.saoyisao, R.id.btn_saoyisao, R.id.more, R.id.set };
		Class<?>[] screens = { BaiduMapActivity.class, BaiduMapActivity.class, MipcaActivityCapture.class,
				MipcaActivityCapture.class, MainSettingActivity.class, MainSettingActivity.class };
		for (int i = 0; i < ids.length; i++) {
			view(ids[i]).performClick();
			assertScreen(screens[i], next());
		}
		Object channels = ReflectionHelpers.getField(home, "channelBeans");
		// With no channels, bianmin must start nothing; restored, it opens list 60165, the strip's
		// first channel.
		ReflectionHelpers.setField(home, "channelBeans", null);
		view(R.id.bianmin).performClick();
		assertNull(next());
		ReflectionHelpers.setField(home, "channelBeans", channels);
		view(R.id.bianmin).performClick();
		HomeTest.assertList("60165", next());
	}

	@Test
	public void personalHeaderAndCollectAskForLoginWhenLoggedOutAndOpenTheirScreensWhenIn() {
		// isLogin follows AppShareData.userId, which AppTest empties, so the user starts logged
		// out.
		assertFalse(home.isLogin());
		view(R.id.user_rl).performClick();
		// Header and personal pass TASK_HOME under Extra, collect TASK_COLLECT.
		assertEquals(LoadOrRegister.TASK_HOME, login().getIntExtra("Extra", 0));
		view(R.id.personal).performClick();
		assertEquals(LoadOrRegister.TASK_HOME, login().getIntExtra("Extra", 0));
		view(R.id.collect).performClick();
		assertEquals(LoadOrRegister.TASK_COLLECT, login().getIntExtra("Extra", 0));
		AppShareData.userId = "u1";
		assertTrue(home.isLogin());
		view(R.id.personal).performClick();
		assertScreen(PersonalCenterActivity.class, next());
		view(R.id.collect).performClick();
		Intent collection = next();
		assertScreen(MainCollectionActivity.class, collection);
		assertEquals("我的收藏", collection.getStringExtra("ExtraTitle"));
	}

	/**
	 * Takes the next started Intent and requires it to open the login screen.
	 */
	private Intent login() {
		Intent intent = next();
		assertScreen(LoadOrRegister.class, intent);
		return intent;
	}

	private static void assertScreen(Class<?> screen, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}
}
