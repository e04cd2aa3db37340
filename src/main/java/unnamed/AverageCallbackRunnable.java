/*
 * When run, averages the owner's gear ratios and hands the mean to the success callback as a
 * Float. Each ratio is widened to double before summing, so the sum keeps double precision until
 * the final narrowing to float.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class AverageCallbackRunnable implements Runnable {
    public final OneArgCallback successCallback;
    public final GearRatioCalibration owner;

    public AverageCallbackRunnable(OneArgCallback oneArgCallback, GearRatioCalibration gearRatioCalibration) {
        this.successCallback = oneArgCallback;
        this.owner = gearRatioCalibration;
    }


    @Override
    public final void run() {
        OneArgCallback oneArgCallback = this.successCallback;
        GearRatioCalibration gearRatioCalibration = this.owner;
        Intrinsics.checkNotNullParameter(oneArgCallback, "$successCallback");
        Intrinsics.checkNotNullParameter(gearRatioCalibration, "this$0");
        Iterable iterable = gearRatioCalibration.gearRatios;
        Intrinsics.checkNotNullParameter(iterable, "$this$average");
        double d = 0.0d;
        int i = 0;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            double floatValue = (double) ((Number) it.next()).floatValue();
            Double.isNaN(floatValue);
            d += floatValue;
            i++;
            // If the int count wraps negative, there are more elements than an int can count, so
            // it throws ArithmeticException instead of dividing by a wrong count.
            if (i < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        // An empty list yields NaN rather than a division by zero. For ratios 3.0 and 4.0, the sum
        // 7.0 divided by a count of 2 gives 3.5.
        if (i == 0) {
            d = Double.NaN;
        } else {
            double d2 = (double) i;
            Double.isNaN(d2);
            d /= d2;
        }
        oneArgCallback.invoke(Float.valueOf((float) d));
    }
}
