/*
 * Exponential ease-out at time n over duration n4, starting at n2 and changing by n3. When n
 * equals n4 it returns exactly n2 + n3.
 */
package unnamed;

public class EaseOutEvaluator extends EaseFunction
{
    @Override
    public Float evaluate(final float n, final float n2, final float n3, final float n4) {
        float n5;
        if (n == n4) {
            n5 = n2 + n3;
        }
        else {
            n5 = n2 + (-(float)Math.pow(2.0, n * -10.0f / n4) + 1.0f) * n3;
        }
        return n5;
    }
}
