/*
 * Elastic ease-out curve: it returns start at time 0 and start plus change once progress reaches
 * 1, and between those it overshoots and oscillates around the end value.
 */
package unnamed;

public class ElasticOutEvaluator extends EaseFunction {
    @Override
    public Float evaluate(float time, float start, float change, float duration) {
        if (time == 0.0f) {
            return Float.valueOf(start);
        }
        float progress = time / duration;
        if (progress == 1.0f) {
            return Float.valueOf(start + change);
        }
        float period = 0.3f * duration;
        return Float.valueOf(((float) Math.pow(2.0d, (-10.0f) * progress)) * change * ((float) Math.sin((((progress * duration) - (period / 4.0f)) * 6.2831855f) / period)) + change + start);
    }
}
