/*
 * Subclasses CompanyAdapter without overriding anything, so its rows render exactly as
 * CompanyAdapter's.
 */
package tsou.adapter;

import android.content.Context;

public class GroupAdapter extends CompanyAdapter {
	public GroupAdapter(Context context) {
		super(context);
	}
}
