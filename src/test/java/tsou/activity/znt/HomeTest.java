/*
 * Exercises the home MyOtherView builds once AppTest has started the app. Each test finds a
 * section by view id or child position, checks what it shows, then taps it and inspects the Intent
 * the activity would start. Some tests call MyOtherView's builders directly on the channel list
 * held in its private channelBeans field.
 */
package tsou.activity.znt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import tsou.lib.activity.AppStart;
import tsou.lib.activity.ChannelListActivity;
import tsou.lib.activity.ContentActivity;
import tsou.lib.activity.WebViewShow;
import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.config.TsouConfig;
import tsou.view.MyOtherView;
import tsou.widget.XImageView;

public class HomeTest extends AppTest {
	@Test
	public void channelPagerShowsTwoPagesOfFourWhoseDotsFollowAndWhoseCellsOpenTheirChannel() {
		ViewPager pager = (ViewPager) view(R.id.guidePages);
		ViewGroup dots = (ViewGroup) view(R.id.viewGroup);
		// Pages hold four cells each, so page 1 cell 3 is the eighth channel; its icon must be
		// classify8, as page 0 cell 0's is classify1.
		assertEquals(R.drawable.classify1, drawableOf(pager.getChildAt(0), 0));
		assertEquals(R.drawable.classify8, drawableOf(pager.getChildAt(1), 3));
		assertEquals(R.drawable.tb2, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
		pager.setCurrentItem(1);
		assertEquals(R.drawable.tb1, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.tb2, shadowOf(dots.getChildAt(1).getBackground()).getCreatedFromResId());
		((ViewGroup) ((ViewGroup) pager.getChildAt(1)).getChildAt(1)).getChildAt(0).performClick();
		// Cell 1 of page 1 is channel index 5, whose list must carry chid 126705.
		assertList("126705", next());
	}

	@Test
	public void stripShowsChannelsEightAndNineSideBySideAndOpensTheTappedOne() {
		ViewGroup strip = (ViewGroup) view(R.id.absolutelayout);
		assertEquals(R.drawable.classify10, shadowOf(((ImageView) strip.getChildAt(1)).getDrawable()).getCreatedFromResId());
		// The second image's x offset equals the first's width, which is what places them side by
		// side in the AbsoluteLayout.
		assertEquals(strip.getChildAt(0).getLayoutParams().width, ((AbsoluteLayout.LayoutParams) strip.getChildAt(1).getLayoutParams()).x);
		strip.getChildAt(1).performClick();
		assertList("126708", next());
	}

	@Test
	public void recommendedCompaniesShowInTwoColumnsAndOpenTheirContent() {
		// section(4) is the fifth view MyOtherView adds to llItem, the recommended-company grid.
		GridView grid = (GridView) section(4);
		assertEquals(2, grid.getNumColumns());
		assertEquals(R.drawable.right_bg, shadowOf(grid.getChildAt(1).findViewById(R.id.item_image1).getBackground()).getCreatedFromResId());
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertContent("推荐商家二", "2", next());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void hotProductsShowTheOuterTitlesOneCharacterALineTheMiddleImageRoundAndOpenTheirContent() throws Exception {
		// Each outer title puts a newline before every character, so its characters stack one per
		// line.
		assertEquals("\n热\n卖", ((TextView) view(R.id.hotTitle1)).getText().toString());
		assertEquals("新品上市", ((TextView) view(R.id.hotTitle2)).getText().toString());
		assertEquals("\n特\n价", ((TextView) view(R.id.hotTitle3)).getText().toString());
		ImageView round = (ImageView) view(R.id.hotImage2);
		// The image arrives asynchronously and must be laid out before a bitmap of its size can be
		// drawn.
		waitFor(() -> round.getDrawable() != null && round.getWidth() > 0);
		Bitmap drawn = Bitmap.createBitmap(round.getWidth(), round.getHeight(), Bitmap.Config.ARGB_8888);
		round.draw(new Canvas(drawn));
		// Corner pixel (1, 1) lies outside the circle, so clipping leaves it transparent, while
		// the top-centre pixel must be the white ring.
		assertEquals(Color.TRANSPARENT, drawn.getPixel(1, 1));
		assertEquals(Color.WHITE, drawn.getPixel(drawn.getWidth() / 2, 1));
		view(R.id.hotImage3).performClick();
		assertContent("特价", "2501", next());
	}

	@Test
	public void showroomSelectsTheSecondItemAndOpensTheTappedContent() {
		AdapterView<?> gallery = (AdapterView<?>) view(R.id.adgallery);
		assertEquals(1, gallery.getSelectedItemPosition());
		gallery.performItemClick(gallery.getChildAt(2), 2, 2);
		assertContent("展厅三", "2501", next());
	}

	@Test
	public void weatherShowsTemperatureAndCityAndItsIcon() throws Exception {
		TextView text = (TextView) view(R.id.main_weather_text);
		waitFor(() -> text.length() > 0);
		assertEquals("20℃\n杭州", text.getText().toString());
		assertTrue(((ImageView) view(R.id.main_weather_img)).getDrawable() != null);
	}

	@Test
	public void headerShowsTheLoggedInUsersRealNameAfterAResumeAndNothingForAnUnknownUser() throws Exception {
		TextView nick = (TextView) view(R.id.user_nick);
		// get waits for UserInfo's lookup and idling the looper runs its result step; an unknown
		// user must leave the nickname empty.
		home.new UserInfo("nobody").execute().get(10, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", nick.getText().toString());
		AppShareData.userId = "u1";
		// Setting userId alone shows nothing; the resume reaches the home's onResume through
		// AppStart, after which the name for u1 appears.
		controller.pause().resume();
		waitFor(() -> nick.length() > 0);
		assertEquals("张三", nick.getText().toString());
	}

	@Test
	public void metroShowsATilePerChannelThatOpensItsList() throws Exception {
		// typeMetro builds a fresh section from the channel list, with one tile for each of its
		// ten channels.
		ViewGroup metro = (ViewGroup) home.typeMetro(channels());
		assertEquals(10, metro.getChildCount());
		metro.getChildAt(2).performClick();
		assertList("126703", next());
	}

	@Test
	public void adBannerShowsTheAdsAndAppliesTheAdFlagsOnceLoaded() throws Exception {
		TsouConfig.AD_COMPATIBLE = true;
		ViewGroup ad = (ViewGroup) home.typeAD();
		((ViewGroup) view(R.id.llItem)).addView(ad);
		// The banner's first child gains a view per ad, so two children means both ads have
		// loaded.
		waitFor(() -> ((ViewGroup) ad.getChildAt(0)).getChildCount() == 2);
		TextView title = (TextView) ad.getChildAt(1);
		assertEquals("开业大吉", title.getText().toString());
		assertEquals(View.GONE, title.getVisibility());
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) ad.getChildAt(2).getLayoutParams()).gravity);
		// Three seconds of looper time advance the banner to the second ad, whose title replaces
		// the first.
		shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
		assertEquals("全场八折", title.getText().toString());
	}

	@Test
	public void typeLineTagsAndSizesTheViewsOfAGroupWithTheItemsInOrder() {
		LinearLayout row = new LinearLayout(app);
		LinearLayout inner = new LinearLayout(app);
		XImageView first = new XImageView(app);
		XImageView second = new XImageView(app);
		TextView label = new TextView(app);
		row.addView(first);
		row.addView(label);
		row.addView(inner);
		inner.addView(second);
		// 100 and 50 are design sizes scaled by AppStart.scaleRate_W, the screen width over 640:
		// on a 480-pixel screen the rate is 0.75, giving 75 for the nested image's width and (int)
		// 37.5 = 37 for the label's height.
		home.typeLine(row, channels(), false, 100, 50, true);
		assertEquals((int) (50 * AppStart.scaleRate_W), label.getLayoutParams().height);
		assertEquals((int) (100 * AppStart.scaleRate_W), second.getLayoutParams().width);
		// Images take the channels in order, first item 0 and the nested one item 1, which its
		// click opens as list 126702.
		assertEquals(channels().get(0), first.getTag());
		second.performClick();
		assertList("126702", next());
	}

	@Test
	public void gridOpensPositionsSixAndSevenAsWebPagesAndTheOthersAsLists() {
		MyOtherView.GridAdapter<ChannelBean> grid = home.new GridAdapter<ChannelBean>(app, channels(), 182, 185);
		grid.getView(7, null, null).performClick();
		Intent web = next();
		assertEquals(WebViewShow.class.getName(), web.getComponent().getClassName());
		assertEquals("http://localhost/page/126707", web.getStringExtra("ExtraWebUrl"));
		assertEquals("展示", web.getStringExtra("ExtraTitle"));
		grid.getView(5, null, null).performClick();
		assertList("126705", next());
	}

	/**
	 * The channels the home was filled from, kept in MyOtherView's private channelBeans field.
	 */
	private List<ChannelBean> channels() {
		return ReflectionHelpers.getField(home, "channelBeans");
	}

	private static int drawableOf(View page, int cell) {
		ImageView image = ((ViewGroup) page).getChildAt(cell).findViewById(R.id.item_image);
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	static void assertList(String chid, Intent intent) {
		assertEquals(ChannelListActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(chid, ((TsouBean) intent.getSerializableExtra("ExtraBean")).getChid());
	}

	/**
	 * Checks a content tap: ContentActivity with the item under ExtraCompany and its type, always
	 * company here, and type id as strings.
	 */
	static void assertContent(String title, String typeid, Intent intent) {
		assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(title, ((ImageListBean) intent.getSerializableExtra("ExtraCompany")).getTitle());
		assertEquals("company", intent.getStringExtra("ExtraType"));
		assertEquals(typeid, intent.getStringExtra("ExtraTypeID"));
	}
}
