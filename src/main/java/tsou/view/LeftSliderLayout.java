package tsou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the menu column as its first child and, above it, a panel that slides right to uncover it.
 */
public class LeftSliderLayout extends FrameLayout {
	private View mSlidingView;

	public LeftSliderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void init(View slidingView) {
		mSlidingView = slidingView;
	}

	/** Moves the panel right by the menu column's width. */
	public void open() {
		mSlidingView.setTranslationX(getChildAt(0).getLayoutParams().width);
	}

	public void close() {
		mSlidingView.setTranslationX(0);
	}

	public boolean isOpen() {
		return mSlidingView != null && mSlidingView.getTranslationX() != 0;
	}

	public interface OnLeftSliderLayoutStateListener {
		boolean OnLeftSliderLayoutInterceptTouch(MotionEvent ev);

		void OnLeftSliderLayoutStateChanged(boolean bIsOpen);
	}
}
