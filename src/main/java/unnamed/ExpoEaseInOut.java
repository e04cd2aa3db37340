/*
 * Exponential ease-in-out: the value rises from start by powers of two over the first half of
 * duration and flattens toward start + change over the second half, with both endpoints returned
 * exactly.
 */
package unnamed;

public class ExpoEaseInOut extends EaseFunction {
    @Override
    public Float ease(float time, float start, float change, float duration) {
        if (time == 0.0F) {
            return start;
        } else if (time == duration) {
            return start + change;
        } else {
            // Each half gets change/2; for example, time 0.25 of duration 1 gives t 0.5, so start
            // + change/2 × 2^-5 is returned.
            time /= duration / 2.0F;
            change /= 2.0F;
            return time < 1.0F ? change * (float)Math.pow(2.0D, (double)((time - 1.0F) * 10.0F)) + start : change * (-((float)Math.pow(2.0D, (double)(-10.0F * (time - 1.0F)))) + 2.0F) + start;
        }
    }
}
