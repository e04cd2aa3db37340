package unnamed;

// f: elapsed time, f2: start value, f3: change in value, f4: duration.
public class CircularEaseInOut extends EaseFunction {
    @Override
    public Float ease(float f, float f2, float f3, float f4) {
        // Progress in half-durations, from 0 to 1 in the first half and 1 to 2 in the second. For
        // example, f=3 and f4=4 give 1.5.
        float f5 = f / (f4 / 2.0f);
        float f6;
        float f7;
        if (f5 < 1.0f) {
            f6 = (-f3) / 2.0f;
            f7 = ((float) Math.sqrt(1.0f - f5 * f5)) - 1.0f;
        } else {
            f6 = f3 / 2.0f;
            float f8 = f5 - 2.0f;
            f7 = ((float) Math.sqrt(1.0f - f8 * f8)) + 1.0f;
        }
        return f7 * f6 + f2;
    }
}
