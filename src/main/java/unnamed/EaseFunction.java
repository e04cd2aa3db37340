package unnamed;

/**
 * Base of the easing functions: the value at {@code time} of a change from {@code start} by {@code change}
 * over {@code duration}. The subclasses name that one step evaluate, ease or interpolate; each name falls
 * through to the next.
 */
public abstract class EaseFunction {

    public Float evaluate(float time, float start, float change, float duration) {
        return ease(time, start, change, duration);
    }

    public Float ease(float time, float start, float change, float duration) {
        return interpolate(time, start, change, duration);
    }

    public Float interpolate(float time, float start, float change, float duration) {
        throw new UnsupportedOperationException(getClass().getName() + " names no easing step");
    }
}
