/*
 * Wraps a view's context in the material theme overlay named by materialThemeOverlay, then layers
 * any theme attribute from the same attribute set on top. If no overlay is set, or the context is
 * already a wrapper for that same overlay, the original context is returned unchanged.
 */
package unnamed;

import androidx.appcompat.view.ContextThemeWrapper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.magicmotorsport.dynoroad.R;

public class ThemeOverlayHelper {

    public static final int[] THEME_ATTRS = new int[] { android.R.attr.theme, R.attr.theme };

    public static final int[] MATERIAL_OVERLAY_ATTRS = new int[] { R.attr.materialThemeOverlay };

    public static Context wrapContext(Context context, AttributeSet attributeSet, int defaultStyleAttr,
                                      int defaultStyleRes) {
        TypedArray a =
                context.obtainStyledAttributes(
                        attributeSet, MATERIAL_OVERLAY_ATTRS, defaultStyleAttr, defaultStyleRes);
        int materialThemeOverlay = a.getResourceId(0 /* index */, 0);
        a.recycle();

        // This check stops repeated wrapping when a view is inflated with a context this method
        // already produced.
        boolean isAlreadyWrapped =
                context instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) context).getThemeResId()
                        == materialThemeOverlay;

        if (materialThemeOverlay != 0 && !isAlreadyWrapped) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, materialThemeOverlay);

            a = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);

            // Retrieve the id for either the theme or the themeOverlay attribute, taking the one that
            // is set.
            int themeResId = a.getResourceId(0 /* index */, 0);
            int themeOverlayId = a.getResourceId(1 /* index */, 0);

            a.recycle();

            // The first theme attribute wins; if only the second is set, its id is used, and if
            // neither is set nothing extra is applied.
            if (themeResId == 0) {
                themeResId = themeOverlayId;
            }

            if (themeResId != 0) {
                wrapper.getTheme().applyStyle(themeResId, true /* force */);
            }

            return wrapper;
        }

        return context;
    }

}
