/*
 * Checks that after startup each home section holds the server's items, read back through
 * adapters, view tags and text.
 */
package tsou.activity.znt;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;

import tsou.lib.base.TsouBean;

public class StartTest extends AppTest {
	@Test
	public void homeIsFilledWithTheServersChannelsAndItems() {
		ViewPager pager = (ViewPager) view(R.id.guidePages);
		assertEquals(2, pager.getAdapter().getCount());
		// Pager pages are AdapterViews of channel beans: page 0 starts with 126701, page 1 holds
		// 126707 fourth.
		assertEquals("126701", chid(((AdapterView<?>) pager.getChildAt(0)).getAdapter().getItem(0)));
		assertEquals("126707", chid(((AdapterView<?>) pager.getChildAt(1)).getAdapter().getItem(3)));
		ViewGroup strip = (ViewGroup) view(R.id.absolutelayout);
		// Strip images carry their channel bean as the view tag.
		assertEquals("60165", chid(strip.getChildAt(0).getTag()));
		assertEquals("126708", chid(strip.getChildAt(1).getTag()));
		// section(4) is the recommended-company grid with two companies.
		AdapterView<?> companies = (AdapterView<?>) section(4);
		assertEquals(2, companies.getAdapter().getCount());
		assertEquals("推荐商家二", ((TsouBean) companies.getAdapter().getItem(1)).getTitle());
		assertEquals("新品上市", ((TextView) view(R.id.hotTitle2)).getText().toString());
		assertEquals(3, ((AdapterView<?>) view(R.id.adgallery)).getAdapter().getCount());
	}

	private static String chid(Object bean) {
		return ((TsouBean) bean).getChid();
	}
}
