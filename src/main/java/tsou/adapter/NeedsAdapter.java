/*
 * Adds nothing to BlogAdapter: the constructor only passes the context up.
 */
package tsou.adapter;

import android.content.Context;

public class NeedsAdapter extends BlogAdapter {
	public NeedsAdapter(Context context) {
		super(context);
	}
}
