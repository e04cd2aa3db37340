/*
 * Interpolates linearly between two Float values and snaps any result below 0.1 to 0.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public class ThresholdFloatEvaluator implements TypeEvaluator {
    public FloatEvaluator evaluator = new FloatEvaluator();

    public ThresholdFloatEvaluator(FloatingButtonAnimator owner) {
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        float f = this.evaluator.evaluate(fraction, (Float) startValue, (Float) endValue);
        // For example, going from 1.0 to 0.0 at fraction 0.95 gives 0.05, which is returned as 0.
        // Negative results are snapped to 0 as well.
        return f < 0.1f ? 0.0f : f;
    }
}
