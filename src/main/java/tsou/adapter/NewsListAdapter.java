/*
 * Subclasses BlogAdapter without overriding anything, so rows render exactly as BlogAdapter's.
 */
package tsou.adapter;

import android.content.Context;

public class NewsListAdapter extends BlogAdapter {
	public NewsListAdapter(Context context) {
		super(context);
	}
}
