/*
 * Eases out along a quarter sine wave: time 0 gives start, and time equal to duration gives start
 * plus change.
 */
package unnamed;

public class SineInterpolator extends EaseFunction {
    @Override
    public Float interpolate(float time, float start, float change, float duration) {
        return Float.valueOf(((float) Math.sin(1.5707963267948966d * ((double) (time / duration)))) * change) + start;
    }
}
