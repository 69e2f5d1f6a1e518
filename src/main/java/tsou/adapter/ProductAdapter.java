/*
 * A CompanyAdapter under another class name; it overrides nothing.
 */
package tsou.adapter;

import android.content.Context;

public class ProductAdapter extends CompanyAdapter {
	public ProductAdapter(Context context) {
		super(context);
	}
}
