/*
 * Cubic ease-in: returns startValue + changeInValue * (elapsedTime / lifetimeMs)^3, so at half the
 * lifetime it has covered 12.5% of the change.
 */
package unnamed;

public class FloatInterpolator extends EaseFunction {
    @Override
    public Float interpolate(float elapsedTime, float startValue, float changeInValue, float lifetimeMs) {
        float progress = elapsedTime / lifetimeMs;
        return (1.0F * progress - 0.0F) * (changeInValue * progress * progress) + startValue;
    }
}
