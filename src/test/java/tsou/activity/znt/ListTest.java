/*
 * Opens channel lists as a tap on the home does and checks which adapter renders each and where
 * its rows lead. openList taps the cell for a channel index, builds ChannelListActivity from the
 * started Intent and waits for rows. Rows are read by calling getView with no recycled view, so
 * each check inflates a fresh row. Some tests set static TsouConfig and TsouRescourse values to
 * reach other layouts.
 */
package tsou.activity.znt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import tsou.adapter.CompanyAdapter;
import tsou.adapter.GroupAdapter;
import tsou.adapter.ImageAdapter;
import tsou.adapter.NeedsAdapter;
import tsou.adapter.NewsListAdapter;
import tsou.adapter.ProductAdapter;
import tsou.adapter.ShowAdapter;
import tsou.lib.activity.ChannelListActivity;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TsouRescourse;

public class ListTest extends AppTest {
	/**
	 * The list screen from the latest openList; intents it starts are read from it, not from the
	 * home.
	 */
	private Activity list;

	@Test
	public void aChannelTappedOnTheHomeListsItsItemsAndARowOpensItsContent() throws Exception {
		ListView rows = openList(8);
		assertEquals(CompanyAdapter.class, rows.getAdapter().getClass());
		assertEquals("便民一", text(rows, 0, R.id.item_title));
		// No row view is passed; position 0 must open the first item's content with the channel's
		// type id, 4.
		rows.performItemClick(null, 0, 0);
		Intent content = shadowOf(list).getNextStartedActivity();
		assertEquals("便民一", ((TsouBean) content.getSerializableExtra("ExtraBean")).getTitle());
		assertEquals("4", content.getStringExtra("ExtraTypeID"));
	}

	@Test
	public void theOtherAdaptersShowAChannelOfTheirType() throws Exception {
		// Channel indexes paired by position with the adapter class of their list, the view id
		// holding a row's title and the first row's title.
		int[] channels = { 1, 2, 4, 5, 6, 7 };
		Class<?>[] adapters = { GroupAdapter.class, ProductAdapter.class, NeedsAdapter.class, NewsListAdapter.class,
				ImageAdapter.class, ShowAdapter.class };
		int[] titles = { R.id.title, R.id.item_title, R.id.news_item_title, R.id.news_item_title, R.id.myrecomment_des,
				R.id.item_title };
		String[] expected = { "团购一", "产品一", "会计", "开业", "图片一", "展示一" };
		for (int i = 0; i < channels.length; i++) {
			ListView rows = openList(channels[i]);
			assertEquals(adapters[i], rows.getAdapter().getClass());
			assertEquals(expected[i], text(rows, 0, titles[i]));
		}
	}

	@Test
	public void channelPagerOfGroupsAndOfProductsFillsItsPagesWithTheirAdapters() throws Exception {
		List<TsouBean> items = new ArrayList<TsouBean>();
		AdapterView<?> gallery = (AdapterView<?>) view(R.id.adgallery);
		for (int i = 0; i < 3; i++) {
			items.add((TsouBean) gallery.getAdapter().getItem(i));
		}
		// idswitch 2 must fill pages with GroupAdapter and 4 with ProductAdapter.
		int[] idswitch = { 2, 4 };
		Class<?>[] adapters = { GroupAdapter.class, ProductAdapter.class };
		for (int i = 0; i < idswitch.length; i++) {
			ViewPager pager = new ViewPager(app);
			pager.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
			LinearLayout dots = new LinearLayout(app);
			// With 3 items at 2 per page the pager has ceil(3 / 2) = 2 pages and 2 dots, and page
			// 1 starts at item index 2, the third showroom item.
			home.typeViewPager(idswitch[i], pager, dots, items, 2, R.drawable.tb2, R.drawable.tb1, 160, 311);
			assertEquals(2, pager.getAdapter().getCount());
			assertEquals(2, dots.getChildCount());
			// instantiateItem builds page 1 directly, with no layout pass.
			AdapterView<?> page = (AdapterView<?>) pager.getAdapter().instantiateItem(pager, 1);
			assertEquals(adapters[i], page.getAdapter().getClass());
			assertEquals("展厅三", ((TsouBean) page.getAdapter().getItem(0)).getTitle());
		}
	}

	@Test
	public void blogCardsOpenTheirContentAndOtherRowsHideAnEmptyImageAndShowOneLineOfHtml() throws Exception {
		ListView cards = openList(9);
		// Index 9 lists blog cards; the card's detail button, not the row, opens content, here
		// with type id 1000.
		cards.getAdapter().getView(0, null, cards).findViewById(R.id.btnDetail).performClick();
		Intent content = shadowOf(list).getNextStartedActivity();
		assertEquals("博文一", ((TsouBean) content.getSerializableExtra("ExtraBean")).getTitle());
		assertEquals("1000", content.getStringExtra("ExtraTypeID"));
		ListView news = openList(5);
		View row = news.getAdapter().getView(0, null, news);
		// News rows of index 5 keep a present image visible and hold the text to one line.
		assertEquals(View.VISIBLE, row.findViewById(R.id.news_item_image).getVisibility());
		assertEquals("今日开业", text(news, 0, R.id.news_item_time));
		assertEquals(1, ((TextView) row.findViewById(R.id.news_item_time)).getMaxLines());
		ListView jobs = openList(3);
		assertEquals(View.GONE, jobs.getAdapter().getView(1, null, jobs).findViewById(R.id.news_item_image).getVisibility());
	}

	@Test
	public void blogRowsOfTheJobChannelsAreCutBeforeTheSalaryOrEducation() throws Exception {
		ListView jobs = openList(3);
		// Channels 3 and 4 cut a row's text where salary or education begins and show only what
		// precedes it.
		assertEquals("店员", text(jobs, 0, R.id.news_item_time));
		assertEquals("厨师 经验：三年", text(jobs, 1, R.id.news_item_time));
		ListView needs = openList(4);
		assertEquals("会计", text(needs, 0, R.id.news_item_time));
		assertEquals("出纳", text(needs, 1, R.id.news_item_time));
	}

	@Test
	public void companyRowsOfEachTypeShowTheirLayoutAndAFullWidthSpaceForAnEmptyAddressOrTel() throws Exception {
		ListView companies = openList(0);
		CompanyAdapter adapter = (CompanyAdapter) companies.getAdapter();
		assertEquals(2, adapter.getCount());
		assertEquals("解放路1号", text(companies, 0, R.id.item_address));
		View empty = adapter.getView(1, null, companies);
		assertEquals(View.GONE, empty.findViewById(R.id.item_image).getVisibility());
		assertEquals("　", ((TextView) empty.findViewById(R.id.item_address)).getText().toString());
		assertEquals("　", ((TextView) empty.findViewById(R.id.item_tel)).getText().toString());
		// With the flag set, rows alternate the even and odd backgrounds by position, so position
		// 1 gets the odd one, right_bg; the flag is cleared before the type checks.
		TsouConfig.LISTVIEW_HAS_DIFFERENT_BG = true;
		TsouRescourse.drawable.LIST_VIEW_EVEN_BG = R.drawable.left_bg;
		TsouRescourse.drawable.LIST_VIEW_ODD_BG = R.drawable.right_bg;
		assertEquals(R.drawable.right_bg, shadowOf(adapter.getView(1, null, companies).findViewById(R.id.llContent)
				.getBackground()).getCreatedFromResId());
		TsouConfig.LISTVIEW_HAS_DIFFERENT_BG = false;
		String[] types = { "2501", "2", "5", "9" };
		int[] titles = { R.id.myrecomment_des, R.id.title, R.id.item_title, R.id.item_title };
		for (int i = 0; i < types.length; i++) {
			// setType picks the row layout by type id: 2501 uses the recommend layout, 2 the title
			// one, 5 and 9 the item one; the type id is the failure message.
			adapter.setType("company", types[i]);
			assertEquals(types[i], "一号商家", text(companies, 0, titles[i]));
		}
		assertNull(companies.getDivider());
		// Under APP_CID 2677, type 2 switches from the title layout to the recommend layout.
		TsouConfig.APP_CID = "2677";
		adapter.setType("company", "2");
		assertEquals("一号商家", text(companies, 0, R.id.myrecomment_des));
	}

	@Test
	public void recommendedCompanyRowsOpenTheirCompanyAndCallDialsOnlyANumber() throws Exception {
		// An adapter built with true and type 9, filled by hand with list 0's two companies; the
		// constructor that also takes a bitmap cache must render the same rows.
		CompanyAdapter adapter = new CompanyAdapter(app, true);
		adapter.setType("company", "9");
		List<ImageListBean> items = new ArrayList<ImageListBean>();
		CompanyAdapter companies = (CompanyAdapter) openList(0).getAdapter();
		items.add(companies.getItem(0));
		items.add(companies.getItem(1));
		adapter.refresh(items);
		View row = adapter.getView(1, null, null);
		assertEquals("二号商家", ((TextView) row.findViewById(R.id.myrecomment_des)).getText().toString());
		CompanyAdapter cached = new CompanyAdapter(app, true, new HashMap<String, SoftReference<Bitmap>>());
		cached.setType("company", "9");
		cached.refresh(items);
		assertEquals("一号商家", ((TextView) cached.getView(0, null, null).findViewById(R.id.myrecomment_des)).getText().toString());
		row.performClick();
		Intent content = next();
		assertEquals("5002", content.getStringExtra("ExtraChid"));
		assertEquals("9", content.getStringExtra("ExtraTypeID"));
		// call starts nothing for an empty number and, for 114, the dialer with tel:114 rather
		// than a direct call.
		adapter.call("");
		assertNull(next());
		adapter.call("114");
		Intent dial = next();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:114", dial.getDataString());
	}

	/** Opens the list of the home's channel at index as a tap on the home does, and waits for its items. */
	private ListView openList(int index) throws Exception {
		// Indexes 0 to 7 are pager cells, four per page, so index 5 is page 1, cell 1; from 8 on
		// they count along the strip.
		if (index < 8) {
			ViewGroup page = (ViewGroup) ((ViewPager) view(R.id.guidePages)).getChildAt(index / 4);
			((ViewGroup) page.getChildAt(index % 4)).getChildAt(0).performClick();
		} else {
			((ViewGroup) view(R.id.absolutelayout)).getChildAt(index - 8).performClick();
		}
		list = Robolectric.buildActivity(ChannelListActivity.class, next()).setup().get();
		ListView rows = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
		waitFor(() -> rows.getAdapter().getCount() > 0);
		return rows;
	}

	/**
	 * Inflates a fresh row for position and reads the text of its child with the given id.
	 */
	private static String text(ListView rows, int position, int id) {
		return ((TextView) rows.getAdapter().getView(position, null, rows).findViewById(id)).getText().toString();
	}
}
