/*
 * Cubic ease-in-out from start b, covering change c over duration d, evaluated at time t.
 */
package unnamed;

public class CubicEaseInOutEvaluator extends EaseFunction {
  public CubicEaseInOutEvaluator() {
  }

  @Override
  public Float evaluate(float t, float b, float c, float d) {
    t /= d / 2.0F;
    c /= 2.0F;
    // At mid-duration t scales to exactly 1, and both branches give b + c/2 there, so the curve is
    // continuous.
    return (double)t < 1.0D ? c * t * t * t + b : c * ((t - 2.0F) * (t - 2.0F) * (t - 2.0F) + 2.0F) + b;
  }
}
