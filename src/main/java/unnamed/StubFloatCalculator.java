/*
 * Ease function whose evaluate never returns: throw null raises a NullPointerException.
 */
package unnamed;

public class StubFloatCalculator extends EaseFunction {

	public Float evaluate(float time, float start, float change, float duration) {
		throw null;
	}
}
