/*
 * Circular ease-in: with t = f / duration, it returns valueFrom at t = 0 and valueFrom + valueTo
 * at t = 1, so valueTo acts as the total change.
 */
package unnamed;

public class CircularEaseEvaluator extends EaseFunction {
    @Override // unnamed.EaseFunction
    public Float evaluate(float f, float valueFrom, float valueTo, float duration) {
        float f2 = f / duration;
        return Float.valueOf((((float) Math.sqrt((double) (1.0f - (f2 * f2)))) - 1.0f) * (-valueTo) + valueFrom);
    }
}
