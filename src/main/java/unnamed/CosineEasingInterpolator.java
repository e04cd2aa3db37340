/*
 * Cosine ease-in-out. Time 0 gives start, half the duration gives start + change/2, and time equal
 * to duration gives start + change.
 */
package unnamed;

public class CosineEasingInterpolator extends EaseFunction {

    @Override
    public Float ease(float time, float start, float change, float duration) {
        double timeValue = (double) time;
        double pi = Math.PI;
        Double.isNaN(timeValue);
        double durationValue = (double) duration;
        Double.isNaN(durationValue);
        return (Float.valueOf(((float) Math.cos(timeValue * pi / durationValue) - 1.0f) * (-change / 2.0f) + start));
    }
}
