/*
 * A Gallery that adds nothing: both constructors only pass their arguments to Gallery's.
 */
package tsou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

public class F21Gallery extends Gallery {
	public F21Gallery(Context context) {
		super(context);
	}

	public F21Gallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
