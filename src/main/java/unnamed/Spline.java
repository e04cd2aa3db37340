/*
 * Interpolation interface over sampled positions, with a factory that picks a linear, cubic or
 * constant spline. ConstantSpline ignores the position argument and always reports its single
 * stored vector of values.
 */
package unnamed;

public abstract class Spline {
    public abstract void clearValues(double d, double[] out);

    public abstract void copyValuesTo(double d, double[] out);

    public abstract void copyValuesToFloat(double d, float[] out);

    public abstract double[] getSamples();

    public abstract double getValue(double d, int i);

    /**
     * Mode 0 gives LinearSpline, mode 2 gives ConstantSpline, and any other mode gives
     * CubicSpline. For example, create(1, {0.5}, {{3, 4}}) becomes a ConstantSpline at 0.5 holding
     * {3, 4}.
     */
    public static Spline create(int i, double[] positions, double[][] values) {
        // a single sample always uses the constant spline
        if (positions.length == 1) {
            i = 2;
        }
        if (i == 0) {
            return new LinearSpline(positions, values);
        }
        if (i != 2) {
            return new CubicSpline(positions, values);
        }
        // Keeps only positions[0] and values[0], and any further samples are dropped.
        return new ConstantSpline(positions[0], values[0]);
    }

    public static class ConstantSpline extends Spline {
        public double constant;
        public double[] values;

        public ConstantSpline(double constant, double[] values) {
            this.constant = constant;
            this.values = values;
        }

        @Override
        public double getValue(double d, int i) {
            return this.values[i];
        }

        @Override
        public void copyValuesTo(double d, double[] out) {
            double[] source = this.values;
            // out must hold at least values.length entries, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, 0, out, 0, source.length);
        }

        @Override
        public void copyValuesToFloat(double d, float[] out) {
            int i = 0;
            while (true) {
                double[] source = this.values;
                if (i < source.length) {
                    out[i] = (float) source[i];
                    i++;
                } else {
                    return;
                }
            }
        }

        @Override
        public void clearValues(double d, double[] out) {
            // Zeroes only the first values.length slots of out and leaves any later slots
            // untouched.
            for (int i = 0; i < this.values.length; i++) {
                out[i] = 0.0d;
            }
        }

        @Override
        public double[] getSamples() {
            // Returns a new one-element array on each call, so callers cannot change the stored
            // position through it.
            return new double[]{this.constant};
        }
    }
}
