/*
 * Adds nothing to CompanyAdapter: the constructor only passes the context up.
 */
package tsou.adapter;

import android.content.Context;

public class ImageAdapter extends CompanyAdapter {
	public ImageAdapter(Context context) {
		super(context);
	}
}
