/*
 * Wraps a context in the overlay named by the materialThemeOverlay attribute, then reapplies any
 * theme set on the view so that theme overrides the overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlayHelper {

	public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};

	public static final int[] overlayAttrs = {
			com.velnofen.quotelab.R.attr.materialThemeOverlay
	};

	public static Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
		int overlay = a.getResourceId(0, 0);
		a.recycle();

		// Don't wrap if there's no overlay, or if the given context has already been wrapped
		if (overlay == 0 || (context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == overlay)) {
			return context;
		}

		ContextThemeWrapper out = new ContextThemeWrapper(context, overlay);
		// Read without a default style; android:theme at index 0 wins over the AppCompat theme at
		// index 1, and applyStyle with force true lets it replace overlay values.
		a = context.obtainStyledAttributes(attrs, themeAttrs);
		int t0 = a.getResourceId(0, 0);
		int t1 = a.getResourceId(1, 0);
		a.recycle();
		int theme = t0 != 0 ? t0 : t1;
		if (theme != 0) {
			out.getTheme().applyStyle(theme, true);
		}
		return out;

	}
}
