/*
 * Builds list rows for ImageListBean items in the inherited mData, choosing a row layout from
 * mTypeID, the isrecomment flag and TsouConfig.APP_CID. getView dispatches to one builder per
 * layout. Each builder inflates only when no recycled view is given, keeps the child views in a
 * holder set as the view's plain tag, and binds the item at the position. Recommend rows also
 * store their position under a keyed tag and register the adapter itself as click listener.
 * onClick reads that position back and opens the company content screen through Skip.
 */
package tsou.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Map;

import tsou.activity.znt.R;
import tsou.lib.base.TsouAdapter;
import tsou.lib.bean.ImageListBean;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TsouRescourse;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.HelpClass;
import tsou.lib.util.Skip;
import tsou.lib.util.UIResize;
import tsou.widget.XImageView;

public class CompanyAdapter extends TsouAdapter<ImageListBean> implements
		View.OnClickListener {

	private Gallery.LayoutParams params;
	/**
	 * Routes types that match no earlier getView branch to the recommend layout. It also controls
	 * the divider line in getView1000 and which tag onClick reads the position from.
	 */
	private boolean isrecomment;
	private Map<String, SoftReference<Bitmap>> catchdata;
	private int resId_in;

	public CompanyAdapter(Context context, boolean isrecommend,
			Map<String, SoftReference<Bitmap>> catchdata) {
		super(context);
		this.isrecomment = isrecommend;
		this.catchdata = catchdata;
	}

	public CompanyAdapter(Context context, boolean isrecommend) {
		super(context);
		this.isrecomment = isrecommend;
	}

	public CompanyAdapter(Context context) {
		super(context);
	}

	/**
	 * Rows come from the given list through refresh instead of being loaded later.
	 */
	public CompanyAdapter(Context context, List bannerInfos) {
		super(context);
		refresh(bannerInfos);
	}

	@Override
	public int getCount() {
		// Every branch returns mData.size() except the TypeConstant.ID_3 one, which counts rows of
		// three items rounded up: 7 items give 7 / 3 + 1 = 3 rows, and 6 items give 2.
		return HelpClass.isEqual(mTypeID, "1000", "1", "10", "4", "3") ? mData
				.size() : HelpClass.isEqual(mTypeID, TypeConstant.ID_2) ? mData
				.size()
				: HelpClass.isEqual(mTypeID, TypeConstant.ID_2501) ? mData
						.size()
						: TypeConstant.ID_400.equals(mTypeID) ? mData
								.size()
								: TypeConstant.ID_3.equals(mTypeID) ? mData
										.size() % 3 == 0 ? mData.size() / 3
										: mData.size() / 3 + 1
										: TypeConstant.ID_5.equals(mTypeID) ? mData
												.size()
												: isrecomment ? mData.size()
														: mData.size();
	}

	@Override
	public boolean isNeedOnItemClick() {
		// Because of the final clause, the result is true whenever mTypeID differs from
		// TypeConstant.ID_3, whatever the earlier clauses give.
		return HelpClass.isEqual(mTypeID, "1000", "1", "10", "2501",
				"4", "3") || HelpClass.isEqual(mTypeID, TypeConstant.ID_2)
				|| TypeConstant.ID_400.equals(mTypeID)
				|| TypeConstant.ID_5.equals(mTypeID)
				|| !TypeConstant.ID_3.equals(mTypeID);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Branches are tested in order and the first match wins, so isrecomment only matters when
		// mTypeID matched none of the earlier checks.
		if (HelpClass.isEqual(mTypeID, "1000", "1", "4", "3")) {
			return getView1000(position, convertView, parent);
		} else if (TypeConstant.ID_2501.equals(mTypeID)) {
			return getView2501(position, convertView, parent);
		} else if (TypeConstant.ID_2.equals(mTypeID)) {
			if (TsouConfig.APP_CID.equals("2677")) {
				return getViewRecommend(position, convertView, parent);
			}
			// The divider is cleared only for the ID_2 layout, and only when a list view is
			// attached; getmXListView can return null.
			if (getmXListView() != null) {
				getmXListView().setDivider(null);
			}
			return getView2(position, convertView, parent);
		} else {
			if (isrecomment) {
				return getViewRecommend(position, convertView, parent);
			} else if (TypeConstant.ID_3.equals(mTypeID)) {
				return getView3(position, convertView, parent);
			} else if (HelpClass.isEqual(mTypeID, TypeConstant.ID_5)) {
				return getView5(position, convertView, parent);
			} else {
				return getViewOther(position, convertView, parent);
			}
		}
	}

	// type=1000, 1, 4, 3
	private View getView1000(int position, View convertView, ViewGroup parent) {
		HolderView1 viewHolder = null;
		if (null == convertView) {
			viewHolder = new HolderView1();
			convertView = View.inflate(mContext,
					R.layout.company_list_item_1, null);
			viewHolder.llContent = (LinearLayout) convertView
					.findViewById(R.id.llContent);
			viewHolder.image = (XImageView) convertView
					.findViewById(R.id.item_image);
			viewHolder.title = (TextView) convertView
					.findViewById(R.id.item_title);
			viewHolder.address = ((TextView) convertView
					.findViewById(R.id.item_address));
			viewHolder.tel = ((TextView) convertView
					.findViewById(R.id.item_tel));
			viewHolder.des = ((TextView) convertView
					.findViewById(R.id.item_describe));
			// This runs only on inflate; the later check repeats it for recycled rows.
			if (isrecomment && position < mData.size() - 1) {
				convertView.findViewById(R.id.line).setVisibility(View.VISIBLE);
			}

			UIResize.setLinearResizeUINew3(viewHolder.image, 120, 120);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (HolderView1) convertView.getTag();
		}

		// Alternating backgrounds follow position parity: position 4 gets the even drawable and
		// position 3 the odd one. The config flag chooses whether the whole row or only llContent
		// is painted.
		if (TsouConfig.LISTVIEW_HAS_DIFFERENT_BG) {
			View myView = TsouConfig.LISTVIEW_HAS_BG_INCLUDE_ICON ? convertView
					: viewHolder.llContent;
			int drawableId = (position % 2 == 0) ? TsouRescourse.drawable.LIST_VIEW_EVEN_BG
					: TsouRescourse.drawable.LIST_VIEW_ODD_BG;
			myView.setBackgroundResource(drawableId);
		}
		ImageListBean item = mData.get(position);
		// A logo that is empty or the literal "0.gif" hides the image.
		if (!TextUtils.isEmpty(item.getLogo())
				&& !"0.gif".equals(item.getLogo())) {
			viewHolder.image.setVisibility(View.VISIBLE);
			viewHolder.image.setImageURL(item.getLogo());
		} else {
			viewHolder.image.setVisibility(View.GONE);
		}

		// Repeated on bind because recycled rows skip the inflate branch, so other rows hide the
		// line again; row 2 then hides the line in every mode.
		if (isrecomment && position < mData.size() - 1) {
			convertView.findViewById(R.id.line).setVisibility(View.VISIBLE);
		} else {
			convertView.findViewById(R.id.line).setVisibility(View.GONE);
		}
		if (position == 2) {
			convertView.findViewById(R.id.line).setVisibility(View.GONE);
		}
		// Each view is checked for null because findViewById returns null when the inflated layout
		// has no view with that id.
		if (viewHolder.des != null) {
			viewHolder.des.setText(item.getDes());
		}
		if (viewHolder.title != null) {
			viewHolder.title.setText(item.getTitle());
		}
		if (null != viewHolder.address) {
			// An empty address is shown as a single full-width space rather than an empty string.
			viewHolder.address.setText(HelpClass.isEmpty(item.getAddress()) ? "　"
					: ("" + item.getAddress()));
		}
		if (null != viewHolder.tel) {
			viewHolder.tel.setText(HelpClass.isEmpty(item.getTel()) ? "　"
					: ("" + item.getTel()));
		}
		return convertView;
	}

	private View getViewOther(int position, View convertView, ViewGroup parent) {
	
		// Falls back to the same layout and binding as types 1000, 1, 4 and 3.
		return getView1000(position, convertView, parent);
	}

	// type=3
	private View getView3(int position, View convertView, ViewGroup parent) {
		
		// Returns the passed view as is, with no binding.
		return convertView;
	}

	// type=5
	private View getView5(int position, View convertView, ViewGroup parent) {
		
		// Type 5 rows reuse the getView1000 layout and binding.
		return getView1000(position, convertView, parent);
	}

	/**
	 * Returns the passed view as is, with no binding.
	 */
	private View getView1(int position, View convertView, ViewGroup parent) {
	
		return convertView;
	}

	// recommend
	@SuppressLint("ResourceAsColor")
	private View getViewRecommend(int position, View convertView,
			ViewGroup parent) {
		HolderView viewHolder = null;
		if (null == convertView) {
			viewHolder = new HolderView();
			convertView = View.inflate(mContext,
					R.layout.company_list_item_recommend, null);
			viewHolder.imageViewList = (XImageView) convertView
					.findViewById(R.id.myrecomment_img);
			viewHolder.textViewList = (TextView) convertView
					.findViewById(R.id.myrecomment_des);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (HolderView) convertView.getTag();
		}
		// The position is stored under the layout resource id as key, because setTag with a key
		// needs an application resource id and the plain tag already holds the holder. onClick
		// reads it back from there.
		convertView.setTag(R.layout.company_list_item_recommend, position);
		// The adapter itself handles the click, so onClick must find the position on the clicked
		// view.
		convertView.setOnClickListener(this);
		ImageListBean item = mData.get(position);
		viewHolder.imageViewList.setImageURL(item.getLogo());
		viewHolder.textViewList.setText(item.getTitle());
		return convertView;

	}

	/**
	 * Does nothing for a null or empty number. ACTION_DIAL opens the dialer with the number filled
	 * in but does not place the call.
	 */
	public void call(String tel) {
		if (tel != null && !tel.equals("")) {
			Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri
					.parse("tel:" + tel));
			mContext.startActivity(phoneIntent);
		}
	}

	// type=2501
	private View getView2501(int position, View convertView, ViewGroup parent) {
		HolderView2501 viewHolder = null;
		if (null == convertView) {
			viewHolder = new HolderView2501();
			convertView = View.inflate(mContext, R.layout.mygroup_other_item,
					null);
			viewHolder.imageViewList = (XImageView) convertView
					.findViewById(R.id.myrecomment_img);
			viewHolder.textViewList = (TextView) convertView
					.findViewById(R.id.myrecomment_des);
			// Sizes are applied once on inflate, since recycled rows keep their layout params.
			UIResize.setLinearResizeUINew3(viewHolder.imageViewList, 300, 250);
			UIResize.setLinearResizeUINew3(viewHolder.textViewList, 250, 80);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (HolderView2501) convertView.getTag();
		}
		convertView.setTag(R.id.myrecomment_img, position);
		ImageListBean item = mData.get(position);
		viewHolder.imageViewList.setImageURL(item.getLogo(), true);
		viewHolder.textViewList.setText(item.getTitle());
		return convertView;
	}

	// type=2
	private View getView2(int position, View convertView, ViewGroup parent) {
		HolderView2 viewHolder = null;
		if (null == convertView) {
			convertView = View.inflate(mContext, R.layout.myshow, null);
			viewHolder = new HolderView2();
			viewHolder.imageView = (XImageView) convertView
					.findViewById(R.id.item_image1);
			viewHolder.title = (TextView) convertView
					.findViewById(R.id.title);
			UIResize.setLinearResizeUINew3(viewHolder.imageView, 320, 240);
			viewHolder.llCompany = (LinearLayout) convertView
					.findViewById(R.id.company_ll);
			UIResize.setLinearResizeUINew3(viewHolder.llCompany, 320, 320);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (HolderView2) convertView.getTag();
		}
		// Backgrounds alternate by parity: position 0 gets left_bg and position 1 gets right_bg.
		if (position % 2 == 0) {
			viewHolder.imageView.setBackgroundResource(R.drawable.left_bg);
		} else {
			viewHolder.imageView.setBackgroundResource(R.drawable.right_bg);
		}
		ImageListBean item = mData.get(position);
		viewHolder.imageView.setImageURL(item.getLogo());
		viewHolder.title.setText(item.getTitle());
		return convertView;
	}

	class HolderView {
		public XImageView imageViewList;
		public XImageView imageViewList1;
		public TextView textViewList;
		public TextView textViewList1;
		public TextView price;
		public TextView price1;
	}

	class HolderView0 {
		XImageView image;
		TextView title;
		FrameLayout fHotMerchant;
	}

	class HolderView1 {
		LinearLayout llContent;
		TextView title;
		TextView address;
		TextView tel;
		XImageView image;
		TextView des;
	}

	class HolderView3 {
		public XImageView imageViewList;
		public XImageView imageViewList1;
		public XImageView imageViewList2;
	}

	class HolderView5 {
		TextView title;
		TextView des;
		XImageView image;
	}

	class HolderView2501 {
		public XImageView imageViewList;
		public TextView textViewList;
	}

	class HolderView2 {
		XImageView imageView;
		TextView title;
		LinearLayout llCompany;
	}

	/**
	 * The list is loaded through refresh before the bitmap map and resource id are stored.
	 */
	public CompanyAdapter(Context context, List bannerInfos,
			Map<String, SoftReference<Bitmap>> catchdata, int resId_in) {
		super(context);
		refresh(bannerInfos);
		this.catchdata = catchdata;
		this.resId_in = resId_in;
	}

	@Override
	public void onClick(View v) {
		int position;
		// When isrecomment is set, the position is the one getViewRecommend stored under the
		// layout key.
		if (isrecomment) {
			position = (Integer) v.getTag(R.layout.company_list_item_recommend);
		} else {
			position = (Integer) v.getTag();
		}

		ImageListBean refBean = mData.get(position);
		// The bound bean is passed as both trailing arguments, together with its iid, the COMPANY
		// type and the adapter's mTypeID.
		new Skip(mContext).skipToCompanyContentActivity(refBean.getIid(),
				TypeConstant.COMPANY, mTypeID, "", refBean, refBean);
	}
}
