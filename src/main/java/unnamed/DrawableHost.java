/*
 * Interface for an object that exposes a Drawable icon, accepts bounds, and reports whether it is
 * enabled and visible.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableHost {
    void setBounds(final int left, final int top, final int right, final int bottom);

    boolean isEnabled();

    boolean isVisible();

    Drawable getIcon();
}
