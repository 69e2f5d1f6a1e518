/*
 * Subclasses CompanyAdapter unchanged; the constructor only forwards the context.
 */
package tsou.adapter;

import android.content.Context;

public class ShowAdapter extends CompanyAdapter {
	public ShowAdapter(Context context) {
		super(context);
	}
}
