/*
 * Shared Android time interpolators plus float and int linear interpolation helpers for
 * animations.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class InterpolatorUtils {

    public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final TimeInterpolator EASE_INTERPOLATOR = new FastOutSlowInInterpolator();
    public static final TimeInterpolator BOUNCE_INTERPOLATOR = new BounceInterpolator();
    public static final TimeInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();
    public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public InterpolatorUtils() {
    }

    public static float lerp(float startValue, float endValue, float fraction) {
        // The float arithmetic is handed to StringBuilderUtil.addScaledDifference as end, start,
        // fraction, start.
        return StringBuilderUtil.addScaledDifference(endValue, startValue, fraction, startValue);
    }

    public static int lerpInt(int startValue, int endValue, float fraction) {
        // The difference is scaled and rounded, e.g. lerpInt(0, 10, 0.25f) gives 0 + round(2.5f) =
        // 3; fractions outside 0..1 go past the endpoints, and endpoints further apart than the
        // int range wrap in this subtraction.
        int diff = endValue - startValue;
        return startValue + Math.round(((float) diff) * fraction);
    }
}
