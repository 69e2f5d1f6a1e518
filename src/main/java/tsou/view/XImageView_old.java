/*
 * When round is set, draws the XImageView image clipped to the largest circle centred in the view,
 * then strokes a ring over its edge; otherwise draws as XImageView does.
 */
package tsou.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import tsou.widget.XImageView;

/**
 * An XImageView that can draw its image clipped to a circle, with a ring round it.
 */
public class XImageView_old extends XImageView {
	private static final float RING_WIDTH = 4;
	private boolean round;
	private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path clip = new Path();

	public XImageView_old(Context context, AttributeSet attrs) {
		super(context, attrs);
		ring.setStyle(Paint.Style.STROKE);
		ring.setStrokeWidth(RING_WIDTH);
	}

	public void setRound(boolean round) {
		this.round = round;
		invalidate();
	}

	public void setRoundColor(int color) {
		ring.setColor(color);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (!round) {
			super.onDraw(canvas);
			return;
		}
		float x = getWidth() / 2f;
		float y = getHeight() / 2f;
		float radius = Math.min(x, y);
		clip.reset();
		clip.addCircle(x, y, radius, Path.Direction.CW);
		canvas.save();
		canvas.clipPath(clip);
		super.onDraw(canvas);
		canvas.restore();
		// The ring is drawn after restore, so it is unclipped. A stroke straddles its path, so the
		// radius shrinks by half the 4-pixel width to keep the ring inside the circle: radius 50
		// paints from 46 to 50.
		canvas.drawCircle(x, y, radius - RING_WIDTH / 2, ring);
	}
}
