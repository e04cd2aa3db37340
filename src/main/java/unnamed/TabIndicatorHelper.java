/*
 * Computes tab indicator bounds. getTabBounds returns the tab's full rectangle, or, when the
 * layout's indicator is not full width, a content-sized rectangle centered in the tab.
 * interpolateIndicatorBounds blends the left and right edges of two tabs' bounds by a fraction and
 * applies them to the drawable.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class TabIndicatorHelper {
    public static RectF getTabBounds(TabLayout tabLayout, View view) {
        if (view == null) {
            // A null view yields an empty rectangle at the origin, which the interpolation then
            // uses as one end.
            return new RectF();
        }
        if (!tabLayout.tabIndicatorFullWidth && (view instanceof TabLayout.TabView)) {
            TabLayout.TabView tabView = (TabLayout.TabView) view;
            int contentWidth = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            // Content narrower than 24 dp is widened to 24 dp; the height has no such floor.
            int minWidth = (int) DimensionUtils.dpToPx(tabView.getContext(), 24);
            if (contentWidth < minWidth) {
                contentWidth = minWidth;
            }
            int left = tabView.getLeft();
            int centerX = (tabView.getRight() + left) / 2;
            int top = tabView.getTop();
            int centerY = (tabView.getBottom() + top) / 2;
            // Example: a tab from left 100 to right 300 has centerX 200, so content width 80 gives
            // edges 160 and 240. An odd width loses one pixel to integer halving.
            int halfWidth = contentWidth / 2;
            int halfHeight = contentHeight / 2;
            return new RectF(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    public void interpolateIndicatorBounds(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        RectF tabBounds = getTabBounds(tabLayout, view);
        RectF tabBounds2 = getTabBounds(tabLayout, view2);
        // Only the horizontal edges change; top and bottom are kept from the drawable's current
        // bounds.
        drawable.setBounds(InterpolatorUtils.lerpInt((int) tabBounds.left, (int) tabBounds2.left, f), drawable.getBounds().top, InterpolatorUtils.lerpInt((int) tabBounds.right, (int) tabBounds2.right, f), drawable.getBounds().bottom);
    }
}
