/* Stand-in for the framework's image view: loads its image over HTTP; a name without a scheme is a file under the server's upload/. */
package tsou.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.ImageView;

import tsou.lib.config.NetworkConstant;
import tsou.lib.protocol.Protocol;
import tsou.lib.util.HelpClass;

public class XImageView extends ImageView {
	public XImageView(Context context) {
		super(context);
	}

	public XImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageURL(String url) {
		load(url, false);
	}

	/** With fitXY the image fills the view. */
	public void setImageURL(String url, boolean fitXY) {
		if (fitXY) {
			setScaleType(ScaleType.FIT_XY);
		}
		load(url, false);
	}

	/** Loads the image as the view's background. */
	public void setBlogBackgroundURL(String url) {
		load(url, true);
	}

	private void load(final String url, final boolean background) {
		if (HelpClass.isEmpty(url)) {
			return;
		}
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Void... params) {
				byte[] data = Protocol.getInstance(getContext())
						.getBytes(url.contains("://") ? url : NetworkConstant.sPortServe() + "upload/" + url);
				return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				if (bitmap == null) {
					return;
				}
				if (background) {
					setBackground(new BitmapDrawable(getResources(), bitmap));
				} else {
					setImageBitmap(bitmap);
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
