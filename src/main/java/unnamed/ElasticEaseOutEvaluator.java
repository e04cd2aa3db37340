/*
 * Elastic easing curve: it returns beginValue at time 0 and beginValue plus change at full
 * duration, oscillating in between with an amplitude that grows by 2^(10(t−1)) toward the end.
 */
package unnamed;

public class ElasticEaseOutEvaluator extends EaseFunction {
    @Override
    public Float evaluate(float currentTime, float beginValue, float change, float duration) {
        // Both endpoints are returned exactly, without passing through the oscillation formula.
        if (currentTime == 0) {
            return beginValue;
        }
        currentTime /= duration;
        if (currentTime == 1) {
            return beginValue + change;
        }
        float p = duration * 0.3f;
        float s = p / 4.0f;
        currentTime -= 1.0f;
        return -(change * ((float) Math.pow(2.0d, (double) (10.0f * currentTime))) * ((float) Math.sin((double) (((currentTime * duration) - s) * 6.2831855f / p)))) + beginValue;
    }
}
