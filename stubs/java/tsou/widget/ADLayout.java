/* Stand-in for the framework's ad banner: the ads' images one at a time, the shown ad's title and a dot per ad. */
package tsou.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

import tsou.lib.bean.ADBean;

public class ADLayout extends FrameLayout {
	private static final int SCROLL_TIME = 3000;
	private final ViewFlipper mFlipper;
	private final TextView mTitle;
	private final LinearLayout mPoints;
	private List<ADBean> mData;
	private final Runnable mScroll = new Runnable() {
		@Override
		public void run() {
			show(mFlipper.getDisplayedChild() + 1);
			postDelayed(this, SCROLL_TIME);
		}
	};

	public ADLayout(Context context) {
		super(context);
		mFlipper = new ViewFlipper(context);
		addView(mFlipper);
		mTitle = new TextView(context);
		addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT));
		mPoints = new LinearLayout(context);
		addView(mPoints, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
	}

	public void setData(List<ADBean> list) {
		mData = list;
		for (ADBean ad : list) {
			XImageView image = new XImageView(getContext());
			image.setImageURL(ad.getLogo(), true);
			mFlipper.addView(image);
			View point = new View(getContext());
			mPoints.addView(point, new LinearLayout.LayoutParams(12, 12));
		}
		show(0);
	}

	/** Shows the ad at index, counted round. */
	private void show(int index) {
		if (mData.isEmpty()) {
			return;
		}
		index %= mData.size();
		mFlipper.setDisplayedChild(index);
		mTitle.setText(mData.get(index).getTitle());
		for (int i = 0; i < mPoints.getChildCount(); i++) {
			mPoints.getChildAt(i).setBackgroundColor(i == index ? Color.WHITE : Color.GRAY);
		}
	}

	public void hideTitle() {
		mTitle.setVisibility(GONE);
	}

	public void hidePoint() {
		mPoints.setVisibility(GONE);
	}

	/** A tap shows the next ad. */
	public void openNavigator() {
		mFlipper.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				show(mFlipper.getDisplayedChild() + 1);
			}
		});
	}

	public View getADPointLayout() {
		return mPoints;
	}

	public void openAutoScroll() {
		removeCallbacks(mScroll);
		postDelayed(mScroll, SCROLL_TIME);
	}
}
