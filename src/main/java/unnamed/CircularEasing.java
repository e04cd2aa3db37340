/*
 * Circular ease-out curve: t=0 gives b, and t=d gives b+c.
 */
package unnamed;

public class CircularEasing extends EaseFunction {
  @Override
  public Float evaluate(float t, float b, float c, float d) {
    t = t / d - 1.0f;

    return c * (float) Math.sqrt(1 - t * t) + b;
  }
}
