/*
 * Builds a home screen with a slide-out left menu and a scrolling body of channel sections. One
 * onClick handles the menu items and toolbar buttons: most branches close the slider, then start
 * an activity, and the personal center and collection screens require a login first. When channel
 * data arrives, onDataAttached appends sections to llItem in a fixed order. Three of those
 * sections are filled later by getrecommentList callbacks, which bind by channel id. initView
 * starts a weather load, and each onResume with a user id starts a UserInfo task that puts the
 * real name into the nickname label. The fields channelBeans, itemid and the static
 * PageConstant.SIZE are shared state read or changed by several methods.
 */
package tsou.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import tsou.activity.znt.R;
import tsou.adapter.CompanyAdapter;
import tsou.adapter.GroupAdapter;
import tsou.adapter.ProductAdapter;
import tsou.lib.activity.AppStart;
import tsou.lib.activity.BaiduMapActivity;
import tsou.lib.activity.LoadOrRegister;
import tsou.lib.activity.MainCollectionActivity;
import tsou.lib.activity.MainSearchActivity;
import tsou.lib.activity.MainSettingActivity;
import tsou.lib.activity.PersonalCenterActivity;
import tsou.lib.activity.UIFactory;
import tsou.lib.activity.WebViewShow;
import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouAdapter;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ADBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.bean.UserInfoBean;
import tsou.lib.bean.WeatherJsonBean;
import tsou.lib.common.Async;
import tsou.lib.config.NetworkConstant;
import tsou.lib.config.PageConstant;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.lib.protocol.Protocol;
import tsou.lib.util.AdapterUtils;
import tsou.lib.util.DimensionUtility;
import tsou.lib.util.HelpClass;
import tsou.lib.util.ServersPort;
import tsou.lib.util.Skip;
import tsou.lib.util.UIResize;
import tsou.lib.util.WeatherUtil;
import tsou.lib.view.BaseView;
import tsou.lib.view.MetroView;
import tsou.widget.ADLayout;
import tsou.widget.MyGridView;
import tsou.widget.XImageView;
import tsou.zxing.MipcaActivityCapture;

/**
 * Home view built on BaseView. It is the click listener for menu items, toolbar buttons and the
 * bean-tagged image tiles made by type_h_line and typeLine, and it receives slider callbacks.
 */
@SuppressWarnings("unchecked")
public class MyOtherView extends BaseView implements View.OnClickListener, LeftSliderLayout.OnLeftSliderLayoutStateListener {
	private RadioButton home;
	private RadioButton search;
	private RadioButton personal;
	private RadioButton map;
	private RadioButton set;
	private RadioButton collect;
	private RadioButton saoyisao;
	private RadioButton more;
	private RadioButton bianmin;
	private RadioButton comment;
	private LinearLayout.LayoutParams param;
	private LayoutInflater inflater;
	private ADLayout adLayout;
	private RelativeLayout header_title;
	private LinearLayout mLinearLayout;
	private LinearLayout llItem;
	private ArrayList<View> pageViews;
	private ImageView[] imageViews;
	private ImageView imageView;
	private LeftSliderLayout main_slider_layout;
	private ImageView mWeatherImage;
	private TextView mWeatherText;
	private boolean ivTransparent = false;
	private View main_menu_bar;
	private RadioGroup left_group;
	private UIFactory mUiFactory;
	private Button btn_menu_open;
	private Button btn_map;
	private Button btn_saoyisao;
	private ImageView home_logo;
	private XImageView user_logo;
	/**
	 * Written on UserInfo's background thread and read in its onPostExecute.
	 */
	String nick;
	private TextView user_nic;
	private boolean isclick = true;
	/**
	 * Set from the data source in onDataAttached and null until then, which the bianmin click
	 * checks for.
	 */
	private List<ChannelBean> channelBeans;
	/**
	 * Number of pages setupView builds.
	 */
	private static final int PAGE_COUNT = 2;
	private AlertDialog.Builder ad;
	/**
	 * Holder whose t field is overwritten by each UserInfo run. Parameters with the same name
	 * shadow it in onDataAttached and onPostExecute.
	 */
	private AsyncResult<UserInfoBean> result = new AsyncResult<UserInfoBean>();
	/**
	 * Set to 1 once a nonempty nickname has been shown.
	 */
	private int loginout = 0;
	private ImageView home_bg;
	private LinearLayout ll_group;

	public MyOtherView(Context context) {
		super(context);

	}

	@Override
	protected void initView() {
		// Inflates other_view, caches its widgets, makes this view the click listener of the menu
		// and toolbar, sizes widgets from a 640-wide design, then starts the weather load.
		mContainer = inflate(R.layout.other_view, null);
		mUiFactory = new UIFactory(mContext);
		main_menu_bar = mContainer.findViewById(R.id.main_menu_bar);
		ll_group = (LinearLayout) mContainer.findViewById(R.id.ll_group);
		llItem = (LinearLayout) mContainer.findViewById(R.id.llItem);
		main_slider_layout = (LeftSliderLayout) mContainer.findViewById(R.id.main_slider_layout);
		header_title = (RelativeLayout) mContainer.findViewById(R.id.header_title);
		home_logo = (ImageView) mContainer.findViewById(R.id.home_logo);
		left_group = (RadioGroup) findViewById(R.id.left_group);
		home = (RadioButton) mContainer.findViewById(R.id.home);
		search = (RadioButton) mContainer.findViewById(R.id.search);
		personal = (RadioButton) mContainer.findViewById(R.id.personal);
		map = (RadioButton) mContainer.findViewById(R.id.map);
		collect = (RadioButton) mContainer.findViewById(R.id.collect);
		bianmin = (RadioButton) mContainer.findViewById(R.id.bianmin);
		comment = (RadioButton) mContainer.findViewById(R.id.comment);
		saoyisao = (RadioButton) mContainer.findViewById(R.id.saoyisao);
		more = (RadioButton) mContainer.findViewById(R.id.more);
		set = (RadioButton) mContainer.findViewById(R.id.set);
		// The user header row shares the personal item's branch in onClick.
		mContainer.findViewById(R.id.user_rl).setOnClickListener(this);
		mWeatherText = (TextView) mContainer.findViewById(R.id.main_weather_text);
		mWeatherImage = (ImageView) mContainer.findViewById(R.id.main_weather_img);
		btn_menu_open = (Button) mContainer.findViewById(R.id.btn_menu_open);
		btn_map = (Button) mContainer.findViewById(R.id.btn_map);
		btn_saoyisao = (Button) mContainer.findViewById(R.id.btn_saoyisao);
		user_logo = (XImageView) mContainer.findViewById(R.id.img_user_logo);
		// The avatar and its background image get the same 182 by 182 design size.
		UIResize.setRelativeResizeUINew3(user_logo, 182, 182);
		UIResize.setRelativeResizeUINew3(mContainer.findViewById(R.id.img_logo_bg), 182, 182);
		user_nic = (TextView) mContainer.findViewById(R.id.user_nick);
		// These static fields hold references to this view's avatar and nickname widgets, which
		// other code can reach.
		StaticConstant.currentImageLogo = user_logo;
		StaticConstant.currentUser = user_nic;
		UIResize.setLinearResizeUINew3(header_title, 640, 460);
		home.setOnClickListener(this);
		search.setOnClickListener(this);
		personal.setOnClickListener(this);
		map.setOnClickListener(this);
		set.setOnClickListener(this);
		collect.setOnClickListener(this);
		comment.setOnClickListener(this);
		saoyisao.setOnClickListener(this);
		more.setOnClickListener(this);
		bianmin.setOnClickListener(this);
		btn_menu_open.setOnClickListener(this);
		btn_map.setOnClickListener(this);
		btn_saoyisao.setOnClickListener(this);
		// Eight of the ten menu radio buttons get the fixed menu item size. The comment and
		// bianmin items keep their layout sizes.
		UIResize.setLinearResizeUINew3(home, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(search, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(personal, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(collect, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(set, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(map, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(more, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		UIResize.setLinearResizeUINew3(saoyisao, TsouConfig.LEFT_MENU_WIDTH, TsouConfig.LEFT_MENU_HEIGHT);
		// The menu column width uses the same scaled menu width as the items, and its height is
		// StaticConstant.sHeight.
		ll_group.getLayoutParams().width = (int) AdapterUtils.getImageWidth(AppStart.scaleRate_W, TsouConfig.LEFT_MENU_WIDTH);
		ll_group.getLayoutParams().height = StaticConstant.sHeight;
		// The weather callback writes into mWeatherText and mWeatherImage, so both must be looked
		// up before this call.
		loadNewWeatherInfo();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.map:
			if (main_slider_layout.isOpen()) {
				home.setChecked(true);
				main_slider_layout.close();
			}
			startActivity(new Intent(mContext, BaiduMapActivity.class).putExtra("ExtraHasBack", true));
			break;
		case R.id.user_rl:
		case R.id.personal:
			if (main_slider_layout.isOpen()) {
				home.setChecked(true);
				main_slider_layout.close();
			}
			// A logged-in user goes straight to the personal center. Otherwise the login screen
			// opens with TASK_HOME as its task.
			if (isUserLogin()) {
				Intent intent = new Intent(mContext, PersonalCenterActivity.class);
				intent.putExtra("ExtraHasBack", true);
				startActivity(intent);
			} else {
				Intent intent = new Intent(mContext, LoadOrRegister.class).putExtra("Extra", LoadOrRegister.TASK_HOME).putExtra(
						"ExtraHasBack", true);
				startActivityForResult(intent, 0); // 传过该方法参数标识登录后是否返回原来登录界面
			}
			break;
		case R.id.home:
			if (main_slider_layout.isOpen()) {
				home.setChecked(true);
				main_slider_layout.close();
			}
			break;
		case R.id.search:
			if (main_slider_layout.isOpen()) {
				home.setChecked(true);
				main_slider_layout.close();
			}
			startActivity(new Intent(mContext, MainSearchActivity.class).putExtra("ExtraHasBack", true));
			break;
		case R.id.saoyisao:
		case R.id.btn_saoyisao:
			// FLAG_ACTIVITY_CLEAR_TOP brings an instance of the scanner already in the task
			// forward and closes the activities above it. Unlike the other branches, this one
			// starts the activity before closing the slider.
			startActivity(new Intent(mContext, MipcaActivityCapture.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			if (main_slider_layout.isOpen()) {
				home.setChecked(true);
				main_slider_layout.close();
			}
			break;
		case R.id.collect:
			if (main_slider_layout.isOpen()) {
				home.setChecked(true);
				main_slider_layout.close();
			}
			// Same login gate as the personal branch. Here the login screen gets TASK_COLLECT, and
			// the collection screen takes its title from resources.
			if (isUserLogin()) {
				Intent intent = new Intent(mContext, MainCollectionActivity.class);
				intent.putExtra("ExtraTitle", mContext.getString(R.string.collection_title));
				intent.putExtra("ExtraHasBack", true);
				startActivity(intent);
			} else {
				// 收藏
				Intent intent = new Intent(mContext, LoadOrRegister.class).putExtra("Extra", LoadOrRegister.TASK_COLLECT).putExtra(
						"ExtraHasBack", true);
				startActivityForResult(intent, 0); // 传过该方法参数标识登录后是否返回原来登录界面
			}
			break;
		case R.id.bianmin:
			if (main_slider_layout.isOpen()) {
				home.setChecked(true);
				main_slider_layout.close();
			}
			// This opens the first channel whose chid is 60165; with no match nothing happens.
			// channelBeans is filled in onDataAttached, so before that nothing happens either.
			for (int i = 0; channelBeans != null && i < channelBeans.size(); i++) {
				if (channelBeans.get(i).getChid().equals("60165")) {
					new Skip(mContext).skipToListActivity(channelBeans.get(i));
					break;
				}
			}
			break;
		// The more and set items both open the settings screen the same way.
		case R.id.more:
			if (main_slider_layout.isOpen()) {
				home.setChecked(true);
				main_slider_layout.close();
			}
			startActivity(new Intent(mContext, MainSettingActivity.class));
			break;
		case R.id.set:
			if (main_slider_layout.isOpen()) {
				home.setChecked(true);
				main_slider_layout.close();
			}
			startActivity(new Intent(mContext, MainSettingActivity.class));
			break;
		case R.id.btn_menu_open:
			// On every press the slider is given the menu bar first, and then isOpen decides
			// between close and open.
			main_slider_layout.init(main_menu_bar);
			home.setChecked(true);
			if (main_slider_layout.isOpen()) {
				main_slider_layout.close();
			} else {
				main_slider_layout.open();
			}
			break;
		// Unlike the menu's map item, the toolbar button leaves the slider state untouched.
		case R.id.btn_map:
			startActivity(new Intent(mContext, BaiduMapActivity.class).putExtra("ExtraHasBack", true));
			break;
		default:
			break;
		}
		// Called for every id, including the ids handled above.
		super.onClick(v);
	}

	/**
	 * Counts as logged in when userId is not equal to the empty string. onClick and onResume use
	 * isUserLogin instead.
	 */
	public boolean isLogin() {
		boolean isLogin = false;
		if (!AppShareData.userId.equals("")) {
			isLogin = true;
		}
		return isLogin;
	}

	/**
	 * The login check used by onClick and onResume. What counts as empty is decided by
	 * HelpClass.isEmpty.
	 */
	protected boolean isUserLogin() {
		return !HelpClass.isEmpty(AppShareData.userId);
	}

	@Override
	public void onResume() {
		// Every resume with a user id starts a fresh UserInfo task, so a login made in another
		// screen shows up the next time this view resumes.
		super.onResume();
		if (isUserLogin()) {
			new UserInfo(AppShareData.userId).execute();
		}
	}

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception {
		// 获取父栏目信息
		channelBeans = (List<ChannelBean>) result.list;
		View viewpagerlayout = View.inflate(mContext, R.layout.home_grid_activity1, null);
		ViewPager viewPager = (ViewPager) viewpagerlayout.findViewById(R.id.guidePages);
		LinearLayout viewGroup = (LinearLayout) viewpagerlayout.findViewById(R.id.viewGroup);
		// Idswitch 1 builds GridAdapter0 pages: 8 channels at 4 per page give 2 pages, with tb2 as
		// the selected dot and tb1 for the rest, and cells of 160 by 311 units. With listsize 8,
		// page 1 shows classify1 to 4 and page 2 shows classify5 to 8.
		this.typeViewPager(1, viewPager, viewGroup, channelBeans.subList(0, 8), 4, R.drawable.tb2, R.drawable.tb1, 160, 311);
		llItem.addView(viewpagerlayout);
		// Channels 8 and 9 become a two-image strip, each image 320 by 136 with no gap.
		// type_h_line gives them the drawables classify9 and classify10.
		type_h_line(channelBeans.subList(8, 10), 320, 136, 0);
		LinearLayout ltitle0 = new LinearLayout(mContext);
		llItem.addView(ltitle0);
		// setParams must come after addView. A new LinearLayout has no LayoutParams until its
		// parent generates defaults in addView, and setParams edits the existing ones.
		this.setParams(ltitle0, 640, 40);

		LinearLayout ltitle1 = new LinearLayout(mContext);
		ltitle1.setBackgroundResource(R.drawable.grid_bg);
		llItem.addView(ltitle1);
		this.setParams(ltitle1, 640, 78);
		MyGridView mGridView1 = new MyGridView(mContext);
		// A BitmapDrawable with no bitmap draws nothing, so pressed items show no selector.
		mGridView1.setSelector(new BitmapDrawable());
		mGridView1.setNumColumns(2);
		mGridView1.setGravity(Gravity.CENTER);
		// Requests 2 items. The callback binds a CompanyAdapter and an item click handler to this
		// grid.
		this.getrecommentList("126704", TypeConstant.COMPANY, TypeConstant.ID_2, mGridView1, 2);
		llItem.addView(mGridView1);

		// 热门的View
		LinearLayout ltitle4 = new LinearLayout(mContext);
		llItem.addView(ltitle4);
		this.setParams(ltitle4, 640, 30);
		LinearLayout ltitle2 = new LinearLayout(mContext);
		ltitle2.setBackgroundResource(R.drawable.grid_bg1);
		llItem.addView(ltitle2);
		this.setParams(ltitle2, 640, 80);
		View viewHot = View.inflate(mContext, R.layout.hotproduct, null);
		// Requests 3 items for the three fixed image and title slots in hotproduct.
		this.getrecommentList("126596", TypeConstant.COMPANY, TypeConstant.ID_0, viewHot, 3);
		LinearLayout linearlayout2 = new LinearLayout(mContext);
		linearlayout2.setBackgroundResource(R.drawable.classify13);
		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams((int) (640 * AppStart.scaleRate_W), ViewGroup.LayoutParams.WRAP_CONTENT);
		// Width and top margin are scaled by AppStart.scaleRate_W. At a rate of 1.5, the width 640
		// becomes 960 pixels and the margin 30 becomes 45.
		params2.topMargin = (int) (30 * AppStart.scaleRate_W);
		linearlayout2.setLayoutParams(params2);
		linearlayout2.addView(viewHot);
		linearlayout2.setGravity(Gravity.CENTER);
		llItem.addView(linearlayout2);

		LinearLayout ltitle5 = new LinearLayout(mContext);
		llItem.addView(ltitle5);
		this.setParams(ltitle5, 640, 30);
		LinearLayout ltitle3 = new LinearLayout(mContext);
		ltitle3.setBackgroundResource(R.drawable.grid_bg2);
		llItem.addView(ltitle3);
		this.setParams(ltitle3, 640, 91);
		LinearLayout v1 = (LinearLayout) View.inflate(mContext, R.layout.gallery, null);
		F21Gallery adgallery = (F21Gallery) v1.findViewById(R.id.adgallery); // 展廊
		// The gallery gets its 640 by 300 design size before its items are requested. Its callback
		// then selects position 1.
		UIResize.setLinearResizeUINew3(adgallery, 640, 300);
		this.getrecommentList("126598", TypeConstant.COMPANY, TypeConstant.ID_2501, adgallery, 3);
		llItem.addView(v1);
	}

	@Override
	public boolean OnLeftSliderLayoutInterceptTouch(MotionEvent ev) {
		return false;
	}

	/**
	 * Opening and closing the slider triggers nothing here. The menu state is driven from onClick.
	 */
	@Override
	public void OnLeftSliderLayoutStateChanged(boolean bIsOpen) {

	}

	/**
	 * 第一个metro布局
	 * 
	 * @param list List<ChannelBean> 栏目信息类
	 * @return 返回metro视图布局
	 * @throws Exception
	 */
	public View typeMetro(List<ChannelBean> list) throws Exception {
		// Wraps the channels through BaseView.sArray in a fresh AsyncResult, passes it to a
		// MetroView and returns that view set to fill its parent.
		MetroView v = new MetroView(mContext);
		AsyncResult<? extends TsouBean> result = new AsyncResult();
		result.list = BaseView.sArray(list);
		v.setDataSource(result);
		View view = v.getView();
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return view;
	}

	/**
	 * Builds PAGE_COUNT two-column grids: list1 on the first and list2 on the second. Both use
	 * page 0, so cells take classify drawables from position+1 and get no click listener.
	 * mLinearLayout is replaced on each pass, so the field ends up holding the last page's
	 * wrapper.
	 */
	private void setupView(String type, List list1, List list2) {
		for (int i = 0; i < PAGE_COUNT; i++) {
			param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			inflater = ((Activity) mContext).getLayoutInflater();
			if (i == 0) {
				View addview = inflater.inflate(R.layout.home_grid_activity, null);
				MyGridView mGridView = (MyGridView) addview.findViewById(R.id.gv_normal);
				ImageView view = (ImageView) addview.findViewById(R.id.page_imgid);
				mGridView.setSelector(new BitmapDrawable(mContext.getResources()));
				mGridView.setNumColumns(2);
				mGridView.setHorizontalSpacing(50);
				mGridView.setVerticalSpacing(10);
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mGridView.getLayoutParams();
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				// Only the first page's grid is pinned to the top with a 130-unit margin.
				params.topMargin = (int) (130 * AppStart.scaleRate_W);
				// The width is 182 * rate * 2.5 + 10: 465 pixels at rate 1.0, and 692 at rate 1.5
				// after truncation.
				mGridView.getLayoutParams().width = (int) (182 * AppStart.scaleRate_W * 2.5 + 10);
				mGridView.setAdapter(new GridAdapter0(mContext, list1, 0).setType(type, ""));
				mLinearLayout = new LinearLayout(mContext);
				mLinearLayout.addView(addview, param);
			} else {
				View addview = inflater.inflate(R.layout.home_grid_activity, null);
				MyGridView mGridView = (MyGridView) addview.findViewById(R.id.gv_normal);
				ImageView view = (ImageView) addview.findViewById(R.id.page_imgid);
				mGridView.setSelector(new BitmapDrawable(mContext.getResources()));
				mGridView.setNumColumns(2);
				mGridView.setHorizontalSpacing(50);
				mGridView.setVerticalSpacing(10);
				mGridView.getLayoutParams().width = (int) (182 * AppStart.scaleRate_W * 2.5 + 10);
				mGridView.setAdapter(new GridAdapter0(mContext, list2, 0).setType(type, ""));
				mLinearLayout = new LinearLayout(mContext);
				mLinearLayout.addView(addview, param);
			}
		}
	}

	/**
	 * Places the beans left to right in an AbsoluteLayout, moving x by the scaled width plus
	 * spacing for each one. Each image carries its bean as a tag, and clicks go to onClick.
	 * Drawables are named classify(i+9), so the first item of any list gets classify9, the second
	 * classify10, and so on, whatever beans are passed.
	 */
	public void type_h_line(List<ChannelBean> list, int width, int height, int spacing) {
		View view1 = View.inflate(mContext, R.layout.home_grid, null);
		AbsoluteLayout mAbsoluteLayout = (AbsoluteLayout) view1.findViewById(R.id.absolutelayout);
		int scroll_x = 0;
		XImageView[] img = new XImageView[list.size()];
		for (int i = 0; i < list.size(); i++) {
			img[i] = new XImageView(mContext);
			AbsoluteLayout.LayoutParams params2 = new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0);
			params2.x = scroll_x;
			img[i].setLayoutParams(params2);
			// getIdentifier returns 0 when no drawable has that name.
			int rid = mContext.getResources().getIdentifier("classify" + (i + 9), "drawable", mContext.getPackageName());
			img[i].setImageResource(rid);
			img[i].getLayoutParams().width = (int) (width * AppStart.scaleRate_W);
			img[i].getLayoutParams().height = (int) (height * AppStart.scaleRate_W);
			img[i].setTag(list.get(i));
			img[i].setOnClickListener(this);
			mAbsoluteLayout.addView(img[i]);
			// With width 320, spacing 0 and rate 1.5, the second image starts at x = 480.
			scroll_x += (int) ((width + spacing) * AppStart.scaleRate_W);
		}
		HorizontalScrollView mHorizontalScrollView = (HorizontalScrollView) view1.findViewById(R.id.horizontalscrollview);
		mHorizontalScrollView.scrollTo(300, 0);
		llItem.addView(view1);
	}

	@SuppressLint("NewApi")
	private Bitmap getUserLogo(String uid) {
		Bitmap bitmap = null;
		String url_head = NetworkConstant.sPortServe() + "User_Logo?id=";
		String loadImg = Protocol.getInstance(mContext).getHttpGep(url_head + uid);
		if (loadImg != null) {
			try {
				if (!loadImg.equals("")) {
					byte[] bs = Base64.decode(loadImg, Base64.DEFAULT);
					// decodeByteArray returns null when the bytes are not an image, and that null
					// is returned as is.
					bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.length);
				}
			} catch (Exception e) {
			}
		}
		return bitmap;
	}

	/*
	 * 为行布局中的子视图绑定数据、点击事件并调整尺寸
	 */
	public void typeLine(ViewGroup mLinegroup, List<? extends TsouBean> mData, boolean isloadimg, int w, int h, boolean clear) {
		// Walks the view tree depth first and hands out beans from mData in child order. The
		// shared itemid cursor lets numbering continue across nested groups, and only a call with
		// clear=true resets it. A null or empty list returns before clear is applied. Each
		// XImageView gets the next bean as its tag, this view as its click listener and a w by h
		// resize; other leaf views are only resized.
		if (mData == null || mData.size() <= 0) {
			return;
		}
		if (clear) {
			itemid = 0;
		}
		if (mLinegroup != null) {
			for (int i = 0; i < mLinegroup.getChildCount(); i++) {
				View view = mLinegroup.getChildAt(i);
				try {
					if (view instanceof XImageView) {
						// itemid++ advances before get runs. Once the cursor passes the end of
						// mData, get throws, the catch below ignores it, and that child stays
						// untagged while the cursor keeps growing.
						view.setTag(mData.get(itemid++));
						view.setOnClickListener(this);
						UIResize.setLinearResizeUINew2(view, w, h);
					} else if (view instanceof ViewGroup) {
						typeLine((ViewGroup) view, mData, isloadimg, w, h, false);
					} else {
						// 调整宽高拉伸
						UIResize.setLinearResizeUINew2(view, w, h);
					}
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Splits the list into pages of itemcount items. Each page gets a MyGridView with itemcount
	 * columns and an indicator ImageView in viewGroup. idswitch picks the adapter: 1 for
	 * GridAdapter0, 2 for GroupAdapter, 4 for ProductAdapter. Any other value leaves pageViews
	 * empty and adds no indicators, yet imageViews is still filled and given backgrounds.
	 */
	public void typeViewPager(int idswitch, ViewPager viewPager, LinearLayout viewGroup, List<? extends TsouBean> list, int itemcount, int pagerselect,
			int unpagerselect, int width, int height) throws Exception {
		int pagecount = 0;
		// 余数为0时不要+1
		if (list.size() % itemcount == 0) {
			pagecount = list.size() / itemcount;
		} else {
			pagecount = list.size() / itemcount + 1;
		}
		ImageView[] imageViews = new ImageView[pagecount];
		ArrayList<View> pageViews = new ArrayList<View>();
		MyGridView mGridView;
		int index = 0;
		// The pager height is the cell height plus 15 design units, scaled. With height 311 at
		// rate 1.5 that is (int)(1.5 * 326) = 489.
		viewPager.getLayoutParams().height = (int) (AppStart.scaleRate_W * (height + 15));
		for (int i = 0; i < pagecount; i++) {
			ImageView imageView = new ImageView(mContext);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Indicator margins are raw pixels and are not scaled.
			params.leftMargin = 10;
			params.rightMargin = 10;
			imageView.setLayoutParams(params);
			imageViews[i] = imageView;
			mGridView = new MyGridView(mContext);
			ViewPager.LayoutParams params2 = new ViewPager.LayoutParams();
			params2.gravity = Gravity.CENTER;
			mGridView.setLayoutParams(params2);
			mGridView.setGravity(Gravity.CENTER);
			mGridView.setNumColumns(itemcount);
			mGridView.setSelector(new BitmapDrawable(mContext.getResources()));
			// x and index bound page i's slice, and index is clamped to the list end. With 9 items
			// at 4 per page, page 2 spans 8 to 9.
			index = (i + 1) * itemcount;
			int x = i * itemcount;
			if (index > list.size()) {
				index = list.size();
			}
			switch (idswitch) {
			case 1:
				// GridAdapter0 gets page i+1 and the full list size, and uses both to pick
				// drawable numbers.
				mGridView.setAdapter(new GridAdapter0(mContext, list.subList(x, index), i + 1, width, height, list.size()));
				pageViews.add(mGridView);
				viewGroup.addView(imageViews[i]);
				break;
			case 2:
				GroupAdapter adapter = new GroupAdapter(mContext);
				adapter.setType(TypeConstant.GROUP, TypeConstant.ID_2);
				adapter.refresh((List<ImageListBean>) list.subList(x, index));
				mGridView.setAdapter(adapter);
				pageViews.add(mGridView);
				viewGroup.addView(imageViews[i]);
				break;
			case 4:
				ProductAdapter padapter = new ProductAdapter(mContext);
				padapter.setType(TypeConstant.PRODUCT, TypeConstant.ID_1);
				padapter.refresh((List<ImageListBean>) list.subList(x, index));
				mGridView.setAdapter(padapter);
				pageViews.add(mGridView);
				viewGroup.addView(imageViews[i]);
				break;
			}
			if (i == 0) {
				// The first indicator starts selected, matching the pager's initial page 0.
				imageViews[i].setBackgroundResource(pagerselect);
			} else {
				imageViews[i].setBackgroundResource(unpagerselect);
			}
		}
		// The adapter and the page listener share the same imageViews array.
		viewPager.setAdapter(new GuidePageAdapter(imageViews, pageViews));
		viewPager.setOnPageChangeListener(new GuidePageChangeListener(imageViews, pagerselect, unpagerselect));
	}

	/**
	 * 加载指定编号的栏目并绑定到对应视图
	 */
	public void getrecommentList(String mchid, String type, final String typeid, final View pagerview2, int size) {
		// Sets the static page size before this request, and the callback sets it back to 12.
		// onDataAttached starts three requests in a row, and each one sets its own size first.
		PageConstant.SIZE = size;
		mCommonAsyncTask.taskGetList(mchid, type, typeid, "", 1, new Async.TaskStatusListener<AsyncResult<TsouBean>>() {
			@Override
			public void onResult(AsyncResult.ResultType status, AsyncResult<TsouBean> result, Async.LoadedFrom loadedFrom) {
				PageConstant.SIZE = 12;
				// A null or empty result binds nothing and leaves the target view empty.
				if (result.list != null && result.list.size() > 0) {
					final List<? extends TsouBean> mData = result.list;
					// The channel id decides both the binding and the cast of pagerview2: a
					// MyGridView for 126704, an F21Gallery for 126598, and the inflated hotproduct
					// layout for 126596. Any other id does nothing.
					if ("126704".equals(mchid)) {
						CompanyAdapter adapter = new CompanyAdapter(mContext);
						adapter.setType(TypeConstant.COMPANY, TypeConstant.ID_2);
						adapter.refresh((List<ImageListBean>) mData);
						((MyGridView) pagerview2).setAdapter(adapter);
						((MyGridView) pagerview2).setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
								// mData is final and captured, so each click reads the list
								// delivered to this callback.
								new Skip(mContext).skipToCompanyContentActivity(mData.get(position).getChid(), TypeConstant.COMPANY, TypeConstant.ID_2, "", mData.get(position),
										(ImageListBean) mData.get(position));
							}
						});
					} else if ("126598".equals(mchid)) { // 首页展廊
						// Same binding as the company grid but with type id ID_2501. The gallery
						// is then set to start at position 1.
						CompanyAdapter adapter = new CompanyAdapter(mContext);
						adapter.setType(TypeConstant.COMPANY, TypeConstant.ID_2501);
						adapter.refresh((List<ImageListBean>) mData);
						((F21Gallery) pagerview2).setAdapter(adapter);
						((F21Gallery) pagerview2).setSelection(1);
						((F21Gallery) pagerview2).setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
								new Skip(mContext).skipToCompanyContentActivity(mData.get(position).getChid(), TypeConstant.COMPANY, TypeConstant.ID_2501, "", mData.get(position),
										(ImageListBean) mData.get(position));
							}
						});
					} else if ("126596".equals(mchid)) { // 热门产品推荐
						// Three fixed slots. mData.get(i) runs for i from 0 to 2, so fewer than
						// three results make get throw inside this callback.
						int image[] = { R.id.hotImage1, R.id.hotImage2, R.id.hotImage3, };
						int text[] = { R.id.hotTitle1, R.id.hotTitle2, R.id.hotTitle3, };
						XImageView_old xImage[] = new XImageView_old[image.length];
						TextView tView[] = new TextView[image.length];
						for (int i = 0; i < image.length; i++) {
							xImage[i] = (XImageView_old) pagerview2.findViewById(image[i]);
							xImage[i].setImageURL(mData.get(i).getLogo(), true);
							tView[i] = (TextView) pagerview2.findViewById(text[i]);
							tView[i].setTextSize(16);
							// Slots 0 and 2 show the title vertically: a newline goes before each
							// character, so a two-character title AB becomes newline, A, newline,
							// B.
							if (i == 0 || i == 2) {
								String s = new String();
								String str[] = new String[mData.get(i).getTitle().length()];
								for (int j = 0; j < str.length; j++) {
									str[j] = mData.get(i).getTitle().substring(j, j + 1);
									s = s + "\n" + str[j];
								}
								tView[i].setText(s);
								// These side slots are sized through setParams at 110 by 218 for
								// the image and 120 by 240 for the text. Slot 1 becomes a round
								// 330 by 330 image with white as its round color, and its title
								// stays on one line.
								setParams(xImage[i], 110, 218);
								setParams(tView[i], 120, 240);
							} else {
								tView[i].setText(mData.get(i).getTitle());
								xImage[i].setRound(true);
								xImage[i].setRoundColor(Color.WHITE);
								UIResize.setFrameResizeUI(xImage[i], 330, 330);
							}
							// Each slot opens its own bean with type id ID_2501. The three
							// branches differ only in the index 0, 1 or 2.
							if (i == 0) {
								xImage[i].setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										new Skip(mContext).skipToCompanyContentActivity(mData.get(0).getChid(), TypeConstant.COMPANY, TypeConstant.ID_2501, "",
												mData.get(0), (ImageListBean) mData.get(0));
									}
								});
							} else if (i == 1) {
								xImage[i].setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										new Skip(mContext).skipToCompanyContentActivity(mData.get(1).getChid(), TypeConstant.COMPANY, TypeConstant.ID_2501, "",
												mData.get(1), (ImageListBean) mData.get(1));
									}
								});
							} else {
								xImage[i].setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										new Skip(mContext).skipToCompanyContentActivity(mData.get(2).getChid(), TypeConstant.COMPANY, TypeConstant.ID_2501, "",
												mData.get(2), (ImageListBean) mData.get(2));
									}
								});
							}
						}
					}
				}
			}
		});
	}

	/**
	 * Adapter over channel beans that loads each bean's logo URL into a 182 by 185 cell. A click
	 * on position 6 or 7 opens the bean's content as a web URL with its title. Any other position
	 * opens the channel list through Skip.
	 */
	public class GridAdapter<T extends ChannelBean> extends TsouAdapter<T> {
		private LayoutInflater inflater;
		private int w;
		private int h;

		public GridAdapter(Context context, List<T> list, int w, int h) {
			super(context, list);
			inflater = LayoutInflater.from(context);
			this.w = w;
			this.h = h;
		}

		@SuppressLint("NewApi")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			HolderView holder;
			// The holder is created once per inflated view. The click listener is replaced on
			// every bind, so it always uses the current position.
			if (convertView == null) {
				holder = new HolderView();
				convertView = View.inflate(mContext, R.layout.multi_item, null);
				holder.imageView = (XImageView) convertView.findViewById(R.id.item_image);
				UIResize.setLinearResizeUI(holder.imageView, 182, 185);
				convertView.setTag(holder);
			} else {
				holder = (HolderView) convertView.getTag();
			}
			holder.imageView.setImageURL(getItem(position).getLogo());
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (position == 6 || position == 7) {
						ChannelBean bean = getItem(position);
						Intent intent = new Intent();
						intent.setClass(mContext, WebViewShow.class);
						intent.putExtra("ExtraWebUrl", bean.getContent());
						intent.putExtra("ExtraTitle", bean.getTitle());
						mContext.startActivity(intent);
					} else {
						ChannelBean bean = getItem(position);
						new Skip(mContext).skipToListActivity(bean);
					}
				}
			});
			return convertView;
		}
	}

	/**
	 * Adapter whose cells show local classify drawables chosen by page and position, not bean
	 * images. Each image carries its bean as a tag, and on pages other than 0 the adapter itself,
	 * through the listener behaviour it gets from TsouAdapter, receives the clicks.
	 */
	public class GridAdapter0<T extends TsouBean> extends TsouAdapter<T> {
		private LayoutInflater inflater;
		private List<? extends TsouBean> mData;
		private int page;
		private int width;
		private int height;
		/**
		 * Size of the whole list across all pages. The value 7 selects a different drawable offset
		 * than any other size.
		 */
		private int listsize;

		public GridAdapter0(Context context, List<? extends TsouBean> list, int page, int width, int height, int listsize) {
			super(context, (List<T>) list);
			inflater = LayoutInflater.from(context);
			mData = list;
			this.page = page;
			this.width = width;
			this.height = height;
			this.listsize = listsize;
		}

		/**
		 * Leaves page, width, height and listsize at 0.
		 */
		public GridAdapter0(Context context, List<T> list) {
			super(context, list);
			inflater = LayoutInflater.from(context);
			mData = list;
		}

		/**
		 * Sets page only. width, height and listsize stay 0.
		 */
		public GridAdapter0(Context context, List<T> list, int page) {
			super(context, list);
			inflater = LayoutInflater.from(context);
			mData = list;
			this.page = page;
		}

		@SuppressLint("NewApi")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			HolderView holder;
			if (convertView == null) {
				holder = new HolderView();
				convertView = View.inflate(mContext, R.layout.multi_item, null);
				holder.imageView = (XImageView) convertView.findViewById(R.id.item_image);
				// The resize runs only on first inflation. It uses 0 by 0 for adapters made with
				// the shorter constructors.
				UIResize.setLinearResizeUINew2(holder.imageView, width, height);
				convertView.setTag(holder);
			} else {
				holder = (HolderView) convertView.getTag();
			}

			// 按页码和位置选取本地分类图片
			int rid;
			// With listsize 8 at 4 per page, page 1 shows classify1 to 4 and page 2 uses
			// position+5, giving classify5 to 8. With listsize 7, page 2 uses position+6, so its
			// three items get classify6 to 8. Pages after 2 use the same offset as page 2.
			if (page == 0) {
				rid = mContext.getResources().getIdentifier("classify" + (position + 1), "drawable", mContext.getPackageName());
			} else if (listsize == 7) {
				if (page == 1) {
					rid = mContext.getResources().getIdentifier("classify" + (position + 1), "drawable", mContext.getPackageName());
				} else {
					rid = mContext.getResources().getIdentifier("classify" + (position + 6), "drawable", mContext.getPackageName());
				}
			} else {
				if (page == 1) {
					rid = mContext.getResources().getIdentifier("classify" + (position + 1), "drawable", mContext.getPackageName());
				} else {
					rid = mContext.getResources().getIdentifier("classify" + (position + 5), "drawable", mContext.getPackageName());
				}
			}
			holder.imageView.setImageResource(rid);
			holder.imageView.setTag(mData.get(position));
			// Page 0 gets no click listener.
			if (page != 0) {
				holder.imageView.setOnClickListener(this);
			}
			return convertView;
		}
	}

	/**
	 * View holder stored as the row's tag. Only imageView is filled by the adapters here.
	 */
	class HolderView {
		LinearLayout bg_box;
		XImageView imageView;
		TextView tvView1;
		TextView tvView2;
	}

	/**
	 * Pager adapter over prebuilt page views. instantiateItem adds the page at that position to
	 * the pager and returns the view itself as its key, isViewFromObject matches the key by
	 * identity, and destroyItem removes the page again. Saving and restoring state does nothing.
	 */
	class GuidePageAdapter extends PagerAdapter {
		private ArrayList<View> pageViews;
		private ImageView[] imageViews;

		public GuidePageAdapter(ImageView[] imageViews, ArrayList<View> pageViews) {
			this.pageViews = pageViews;
			this.imageViews = imageViews;
		}

		@Override
		public int getCount() {
			return pageViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public int getItemPosition(Object object) {
			// Returns the PagerAdapter default, POSITION_UNCHANGED, so notifyDataSetChanged keeps
			// the pages already shown.
			return super.getItemPosition(object);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(pageViews.get(position));
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(pageViews.get(position));
			return pageViews.get(position);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}

		@Override
		public void finishUpdate(View container) {
		}
	}

	/**
	 * Keeps exactly one page indicator highlighted, using the drawable ids given by typeViewPager.
	 */
	class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
		private ImageView[] imageViews;
		private int pagerselect;
		private int unpagerselect;

		public GuidePageChangeListener(ImageView[] imageViews, int pagerselect, int unpagerselect) {
			this.imageViews = imageViews;
			this.pagerselect = pagerselect;
			this.unpagerselect = unpagerselect;
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			// The selected indicator is set again on every pass, and only the others switch to
			// unpagerselect. Selecting page 1 of 3 leaves indicators 0 and 2 unselected.
			for (int i = 0; i < imageViews.length; i++) {
				imageViews[position].setBackgroundResource(pagerselect);
				if (position != i) {
					imageViews[i].setBackgroundResource(unpagerselect);
				}
			}
		}
	}

	/**
	 * Hands the application context to WeatherUtil. In the callback it shows the temperature and
	 * city on two lines and looks up the weather logo name as a raw resource, loaded through an
	 * android.resource URI. If no raw resource has that name, getIdentifier gives 0 and the URI
	 * ends in /0.
	 */
	private void loadNewWeatherInfo() {
		WeatherUtil.loadNewWeatherInfo(mContext.getApplicationContext(), new WeatherUtil.CallBack() {

			@Override
			public void back(WeatherJsonBean bean) {
				mWeatherText.setText(bean.getWeather0().getTemperature() + "\n" + bean.getCity().getCity());
				int resID = mContext.getApplicationContext().getResources().getIdentifier(bean.getWeather0().getLogo(), "raw",
						mContext.getApplicationContext().getPackageName());
				Uri uri = Uri.parse("android.resource://" + mContext.getApplicationContext().getPackageName() + "/" + resID);
				mWeatherImage.setImageURI(uri);
				// The height is 28 dp converted by DimensionUtility.dip2px, and the width copies
				// it, so the icon is square.
				mWeatherImage.getLayoutParams().height = DimensionUtility.dip2px(mContext, 28);
				mWeatherImage.getLayoutParams().width = mWeatherImage.getLayoutParams().height;
				mWeatherImage.invalidate();
			}
		});
	}

	/**
	 * 绑定广告栏目并按配置设置广告栏
	 * 
	 * @return 广告栏视图
	 * @throws Exception
	 */
	public View typeAD() throws Exception {
		// Returns the ad layout at once, and the asynchronous init configures it only on SUCCESS.
		// With AD_COMPATIBLE set, the title, points and navigator follow their TsouConfig flags,
		// and the point bar takes AD_POINTS_POSITION as its gravity. Auto scroll depends only on
		// AD_AUTO_SCROLL.
		adLayout = new ADLayout(mContext);
		mCommonAsyncTask.taskInitAD(adLayout, null, new Async.TaskStatusListener<AsyncResult<ADBean>>() {
			@Override
			public void onResult(AsyncResult.ResultType status, AsyncResult<ADBean> result, Async.LoadedFrom loadedFrom) {
				if (status == AsyncResult.ResultType.SUCCESS) {
					if (TsouConfig.AD_COMPATIBLE) {
						if (!TsouConfig.AD_HAS_TITLE) {
							adLayout.hideTitle();
						}
						if (!TsouConfig.AD_HAS_POINTS) {
							adLayout.hidePoint();
						}
						if (TsouConfig.AD_NAV_ABLE) {
							adLayout.openNavigator();
						}
						FrameLayout.LayoutParams params;
						// The cast requires the point layout's parameters to be FrameLayout ones.
						params = (FrameLayout.LayoutParams) adLayout.getADPointLayout().getLayoutParams();
						params.gravity = TsouConfig.AD_POINTS_POSITION;
					}
					if (TsouConfig.AD_AUTO_SCROLL) {
						adLayout.openAutoScroll();
					}
				}
			}
		}); // 绑定广告栏目
		return adLayout;
	}

	/**
	 * 按640宽的设计尺寸换算为屏幕实际长度
	 * 
	 * @param length
	 * @return
	 */
	private int lengthConvert(int length) {
		// Integer math multiplies before dividing. On a 720-wide screen, 40 becomes 720*40/640 =
		// 45, and 91 becomes 102 after truncation. This scales by StaticConstant.sWidth, while
		// other sizes in this view use AppStart.scaleRate_W.
		return StaticConstant.sWidth * length / 640;
	}

	/**
	 * 布局设置
	 */
	private void setParams(View view, int width, int height) {
		// Needs existing LayoutParams, so the view must already be in a parent or be inflated with
		// params. Positive sizes are scaled; zero and negative values such as MATCH_PARENT (-1)
		// and WRAP_CONTENT (-2) pass through unchanged.
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.width = width > 0 ? lengthConvert(width) : width;
		params.height = height > 0 ? lengthConvert(height) : height;
		view.setLayoutParams(params);
	}

	/**
	 * Shared cursor into the data list for typeLine's recursive walk. Only a typeLine call with
	 * clear set resets it.
	 */
	int itemid = 0;

	/**
	 * Fetches the user's JSON in the background, parses it with Gson into the outer result.t and
	 * copies the real name into nick. onPostExecute then shows nick on the UI thread.
	 */
	public class UserInfo extends AsyncTask<Void, Void, Void> {
		private String uid;

		public UserInfo(String uid) {
			this.uid = uid;
		}

		// 后台执行的方法
		@SuppressLint("NewApi")
		@Override
		protected Void doInBackground(Void... params) {
			try {
				String url = ServersPort.getInstance().User_Json(uid);
				String userData = Protocol.getInstance(mContext).getJsonData(url);
				// A null reply or the text [] counts as no user data, and nick keeps whatever an
				// earlier run set.
				if (userData != null && !userData.equals("[]")) {
					Type userInfoType = new TypeToken<UserInfoBean>() {
					}.getType();
					Gson gson = new Gson();
					// Any exception, such as malformed JSON, is printed and the task still
					// finishes, so onPostExecute runs either way.
					result.t = gson.fromJson(userData, userInfoType);
					nick = result.t.getRealname();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		// 这是执行完doInBackground后执行的方法
		@Override
		protected void onPostExecute(Void result) {
			// The result parameter shadows the outer field and is not read. A null or empty nick
			// leaves both the label and loginout unchanged.
			if (nick != null && !nick.equals("")) {
				user_nic.setText(nick);
				loginout = 1;
			}
		}
	}
}
