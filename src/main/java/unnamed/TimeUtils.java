/*
 * Measures elapsed time on the SystemClock.elapsedRealtimeNanos clock, so start must come from
 * that same clock. For example, a difference of 2,500,000 ns returns 2.5 ms.
 */
package unnamed;

import android.os.SystemClock;

public final class TimeUtils {
    public static final int ZERO = 0;
    public static final double NANOS_TO_MILLIS = 1.0d / Math.pow(10.0d, 6.0d);

    public static double elapsedMillisSince(long start) {
        return NANOS_TO_MILLIS * (SystemClock.elapsedRealtimeNanos() - start);
    }
}
