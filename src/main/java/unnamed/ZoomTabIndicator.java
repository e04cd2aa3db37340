/*
 * Tab indicator that moves between two tabs with its left and right edges on different easing
 * curves, so it stretches during the move and then shrinks.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class ZoomTabIndicator extends TabIndicatorHelper
{
    @Override
    public void interpolateIndicatorBounds(final TabLayout tabLayout, final View view, final View view2, final float n, final Drawable drawable) {
        final RectF tabBounds = TabIndicatorHelper.getTabBounds(tabLayout, view);
        final RectF tabBounds2 = TabIndicatorHelper.getTabBounds(tabLayout, view2);
        // Moving right, the left edge follows the slow-start 1-cos curve and the right edge the
        // fast-start sin curve, so the leading edge moves first; moving left swaps them. At n=0.5,
        // sin gives about 0.707 and 1-cos about 0.293.
        final boolean b = tabBounds.left < tabBounds2.left;
        float n2;
        float n3;
        if (b) {
            n2 = easeInSine(n);
            final double n4 = n * 3.141592653589793 / 2.0;
            n3 = (float)Math.sin(n4);
        }
        else {
            final double n5 = n * 3.141592653589793 / 2.0;
            n2 = (float)Math.sin(n5);
            n3 = easeInSine(n);
        }
        // Only left and right are interpolated; top and bottom keep the drawable's current bounds.
        drawable.setBounds(InterpolatorUtils.lerpInt((int)tabBounds.left, (int)tabBounds2.left, n2), drawable.getBounds().top, InterpolatorUtils.lerpInt((int)tabBounds.right, (int)tabBounds2.right, n3), drawable.getBounds().bottom);
    }
    
    public static float easeInSine(final float n) {
        // Maps 0 to 0 and 1 to 1, starting slowly; for example, 0.5 gives about 0.293.
        return (float)(1.0 - Math.cos(n * 3.141592653589793 / 2.0));
    }
}
