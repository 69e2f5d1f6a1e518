/*
 * Builds list rows for blog items held in the inherited mData, with two row layouts chosen by
 * mTypeID. getView sends each row to getView1000 when mTypeID equals TypeConstant.ID_1000 and to
 * getViewOther otherwise. Each builder inflates its layout only when no recycled view is passed
 * in, caches the child views in a holder stored as the view's plain tag, and then binds the item
 * at the given position. Rows from getView1000 carry a detail button whose click passes the bound
 * bean to Skip along with the adapter's mType and mTypeID.
 */
package tsou.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import tsou.activity.znt.R;
import tsou.lib.base.TsouAdapter;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.BlogBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.HelpClass;
import tsou.lib.util.Skip;
import tsou.lib.util.UIResize;
import tsou.widget.TimeView;
import tsou.widget.XImageView;

public class BlogAdapter extends TsouAdapter<BlogBean> {
	public BlogAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return TypeConstant.ID_1000.equals(mTypeID) ? getView1000(position,
				convertView, parent) : getViewOther(position, convertView,
				parent);
	}

	@SuppressLint("WrongViewCast")
	private View getView1000(int position, View convertView, ViewGroup parent) {
		HolderView1000 viewHolder = null;
		if (null == convertView) {
			viewHolder = new HolderView1000();
			convertView = View.inflate(mContext, R.layout.blog_1000_item, null);
			viewHolder.logo = ((XImageView) convertView
					.findViewById(R.id.logo));
			viewHolder.title = ((TextView) convertView
					.findViewById(R.id.title));
			// The logo height comes from the screen width in StaticConstant.sWidth, taken as six
			// sevenths and then halved; for a width of 700 that is 700 * 6 / 7 / 2 = 300 pixels.
			// It is set only on inflate because a recycled view keeps its layout params.
			viewHolder.logo.getLayoutParams().height = (int) (StaticConstant.sWidth * 6.0F / 7.0F / 2.0F);
			viewHolder.tvDes = ((TimeView) convertView
					.findViewById(R.id.tvDes));
			viewHolder.btnDetail = (Button) convertView
					.findViewById(R.id.btnDetail);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (HolderView1000) convertView.getTag();
		}
		// Stores the row position under the R.id.logo key, which is separate from the plain tag
		// that holds the view holder.
		convertView.setTag(R.id.logo, position);
		BlogBean item = mData.get(position);

		// The button carries its bean as its tag, and the listener reads the bean from the clicked
		// view, so a recycled button opens the item it was last bound to.
		viewHolder.btnDetail.setTag(item);
		viewHolder.btnDetail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				TsouBean tb = (TsouBean) view.getTag();
				Skip skip = new Skip(mContext);
				skip.skipToContentActivity(BlogAdapter.this.mType,
						BlogAdapter.this.mTypeID, tb);
			}
		});
		viewHolder.logo.setBlogBackgroundURL(item.getLogo());
		viewHolder.title.setText(item.getTitle());
		return convertView;
	}

	public View getViewOther(int position, View convertView, ViewGroup parent) {
		HolderView viewHolder = null;
		if (null == convertView) {
			viewHolder = new HolderView();
			convertView = View.inflate(mContext, R.layout.blog_list_item, null);

			viewHolder.llContent = ((LinearLayout) convertView
					.findViewById(R.id.llContent));
			viewHolder.img = ((XImageView) convertView
					.findViewById(R.id.news_item_image));
			viewHolder.title = ((TextView) convertView
					.findViewById(R.id.news_item_title));
			viewHolder.time = ((TextView) convertView
					.findViewById(R.id.news_item_time));
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (HolderView) convertView.getTag();
		}

		String logo = getItem(position).getLogo();
		// A logo that is empty or the literal "0.gif" hides the image and zeroes its width. The
		// next bind that has a logo makes it visible and calls UIResize to size it again.
		if (!TextUtils.isEmpty(logo) && !logo.equals("0.gif")) {
			viewHolder.img.setVisibility(View.VISIBLE);
			viewHolder.img.setBlogBackgroundURL(getItem(position).getLogo());
			UIResize.setRelativeResizeUINew3(viewHolder.img, 160, 120);
		} else {
			viewHolder.img.setVisibility(View.GONE);
			viewHolder.img.getLayoutParams().width = 0;
		}

		viewHolder.title.setText(getItem(position).getTitle());
		getItem(position).getRegtime().substring(0, 16);
		// The content is first rendered as HTML on one ellipsized line; the channel branches below
		// replace it with plain trimmed text.
		viewHolder.time.setText(Html.fromHtml(getItem(position).getContent()));
		viewHolder.time.setSingleLine();
		viewHolder.time.setEllipsize(TextUtils.TruncateAt.END);
		// For these channels only the text before the salary/education part is shown
		if (HelpClass.isEqual(mData.get(position).getChid(), "126739")) {
			// split keeps only the text before the first marker. When the marker is absent,
			// message[0] is the whole content.
			String[] message = getItem(position).getContent()
					.split("月薪");
			viewHolder.time.setText(message[0].trim());
			viewHolder.time.setSingleLine();

		} else if (HelpClass.isEqual(mData.get(position).getChid(), "126740")) {
			String contents = getItem(position).getContent();
			// The content is cut at one of two markers, chosen by whether the other marker occurs;
			// either way only the leading, trimmed part is shown.
			if (contents.indexOf("最高学历") == -1) {
				String[] message = contents.split("期望月薪");
				viewHolder.time.setText(message[0].trim());
				viewHolder.time.setSingleLine();
			} else {
				String[] message = contents.split("最高学历");
				viewHolder.time.setText(message[0].trim());
				viewHolder.time.setSingleLine();
			}
		}
		return convertView;
	}

	/**
	 * Caches the child views of one blog_1000_item row so rebinding a recycled row needs no
	 * findViewById.
	 */
	class HolderView1000 {
		public XImageView logo;
		public TextView title;
		public Button btnDetail;
		public TimeView tvDes;
	}

	/**
	 * Caches the child views of one blog_list_item row for reuse across recycled rows.
	 */
	class HolderView {
		LinearLayout llContent;
		XImageView img;
		TextView title;
		TextView time;
	}

}
