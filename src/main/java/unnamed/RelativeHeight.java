/*
 * Sizes a Material shape corner as a fixed fraction of the bounds' height, and two instances are
 * equal when their fractions are equal.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeHeight implements CornerSize {

    public final float ratio;

    public RelativeHeight(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public float getCornerSize(RectF rect) {
        // The corner scales with the rectangle, so a ratio of 0.5 on a rect 40 pixels high gives a
        // corner size of 20.
        return ratio * rect.height();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeHeight)) {
            return false;
        }
        RelativeHeight that = (RelativeHeight) o;

        return ratio == that.ratio;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{ratio});
    }
}
