/*
 * Quintic ease-out: t is normalized to t/d - 1, giving b at t = 0 and b + c at t = d.
 */
package unnamed;

public class wu
        extends EaseFunction {
    @Override
    public Float evaluate(float t, float b, float c, float d) {
        t = (t / d) - 1.0F;
        return (t * t * t * t * t + 1.0F) * c + b;
    }
}
