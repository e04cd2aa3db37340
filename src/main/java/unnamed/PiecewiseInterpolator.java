/*
 * Interpolates linearly between evenly spaced sample values, returning 0 at or below 0 and 1 at or
 * above 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {

        if (input >= 1f) {
            return 1f;
        }

        if (input <= 0f) {
            return 0f;
        }

        // With 5 values, step is 0.25, so input 0.6 gives index 2 and a fraction of 0.4 within
        // that segment.
        int index = Math.min((int) (input * (values.length - 1)), values.length - 2);

        return StringBuilderFactory.lerp(values[index + 1], values[index], (input - index * step) / step, values[index]);
    }
}
