/*
 * Fills the static settings inherited from TsouConfig with this app's values through one method,
 * initConstants, which only assigns fields and returns nothing. The settings cover startup splash
 * and guide, share targets, home and bottom-tab layout, the ad banner, grid and list data ranges,
 * adapter classes, search and channel IDs, and login mode. Nothing is read back here, so any field
 * this method leaves unassigned keeps whatever value TsouConfig gives it.
 */
package tsou.config;

import android.view.Gravity;

import tsou.adapter.BlogAdapter;
import tsou.adapter.GroupAdapter;
import tsou.adapter.ImageAdapter;
import tsou.adapter.NeedsAdapter;
import tsou.adapter.NewsListAdapter;
import tsou.adapter.ProductAdapter;
import tsou.adapter.ShowAdapter;
import tsou.adapter.CompanyAdapter;
import tsou.lib.config.TsouConfig;
import tsou.view.MyOtherView;

public class AppConfig extends TsouConfig {

    /**
     * Every call assigns the same static fields again and builds new arrays, so a second call
     * resets any of these values changed at runtime.
     */
    public static void initConstants() {

        APP_CATEGORY = Category.SHOPPING;

        BOOT_NEED_SPLASH = true;
        BOOT_SPLASH_TIME = 4000;
        BOOT_NEED_GUIDE = true;

        //微信
        APP_WX_ID = "YOUR_WX_APP_ID";
        APP_WX_KEY = "YOUR_WX_APP_KEY";

        //QQ
        APP_QQ_ID = "YOUR_QQ_APP_ID";
        APP_QQ_KEY = "YOUR_QQ_APP_KEY";

        //分享
        HAS_QQ_QZone = true;         //QQ空间
        HAS_WX_CIRCLE = true;        //微信朋友圈
        HAS_EMAIL = false;
        HAS_QQ = true;               //QQ好友
        HAS_WEIXIN = true;           //微信好友
        HAS_SMS = true;

        HOME_DEFINED_TYPE = new HomePart[]{HomePart.OTHER};
        TAB_BOTTOM_TYPE = new BottomType[]{BottomType.HOME, BottomType.PERSEONAL,
                BottomType.SEARCH, BottomType.MAP, BottomType.MORE};
        APP_CID = "2948";
        APP_SHARE_URL_INDENT = "ALtbPt";
        HOME_HAS_TITLE_BAR = false;
        HOME_HAS_BOTTOM_TAB = false;
        LIST_HAS_COLUMN_TITLE = false;
        NEEDS_SEPARATE = true;
        HOME_IS_WEATHER_FIXED = false;
        HOME_HAS_WEATHER = true;
        HAS_NOTIFICATION = true;
        
        SEARCH_ALL = true;

        IS_MENU_SEARCH_ALL = false;

        DETAIL_RIGHT_TXT = true;

        PERSON_CENTER_HAS_BACK = true;

        //广告图片、三个模块的标志位数据位置
        AD_SIZE = 10;
        AD_AUTO_SCROLL = true;
        AD_POINTS_POSITION = Gravity.BOTTOM;
        AD_COMPATIBLE = false;
        SPECIAL_INSIDE = false;

        HAS_BOOK = true;

        //GridView
        GRID_COLUMN = 4;
        GRID_WIDTH = 134;
        GRID_HEIGHT = 170;
        GRID_DATA_START = 0;
        GRID_DATA_END = 8;

        MULTI_RECOMMEND_GRID_NUM = 1;
        MULTI_RECOMMEND_NUM = 3;
        MULTI_RECOMMEND_POS_ARRAY = new int[]{9, 1};

        // Given as a class object, so the custom view is not created in this method.
        VIEW_OTHER = MyOtherView.class;

        LINE_DATA_START = 0;
        LINE_DATA_END = 2;

        METRO_DATA_START = 3;
        METRO_DATA_END = -1;

//        ----   Adapter   ----
        ADAPTER_NEWS = NewsListAdapter.class;
        ADAPTER_IMAGE = ImageAdapter.class;
        ADAPTER_PRODUCT = ProductAdapter.class;
        ADAPTER_BLOG = BlogAdapter.class;
        ADAPTER_GROUP = GroupAdapter.class;
        ADAPTER_SHOW = ShowAdapter.class;
        ADAPTER_NEEDS = NeedsAdapter.class;
        ADAPTER_COMPANY = CompanyAdapter.class;

        PRODUCT_HAS_RIGHT_SEARCH = true;
        
        LEFT_MENU_WIDTH = 411;
        LEFT_MENU_HEIGHT = 137;

        IS_MY_NEEDS_DETAIL = true;
        IS_MY_COMPANY_STYLE = true;
        
        AD_LAYOUT_WIDTH = 640;
        AD_LAYOUT_HEIGHT = 330;

        // Channel IDs are kept as strings, and each assignment replaces the whole array rather
        // than adding to it.
        SINGLE_VIEW_CHID_ID = new String[]{ "95353" };

		SEARCH_CHID_ID_ARRAY = new String []{"97834", "95410"};
        
        LIST_AD_NO_POINT_CHIDID = new String []{"126658", "126667"};

        //需求匹配混合登录标志位
        // false:纯安卓登录
        // true:安卓+web 混合登录
        LOGIN_ANDROID_AND_WEB = true;
        Is_Debug = true;

    }
}
