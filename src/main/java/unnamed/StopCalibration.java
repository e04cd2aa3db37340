/*
 * Immutable holder for one gear ratio, with value-based equality and hashing and a readable
 * toString such as StopCalibration(gearRatio=3.5).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StopCalibration {
    public final float gearRatio;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopCalibration)) {
            return false;
        }
        StopCalibration stopCalibration = (StopCalibration) obj;
        // Float.compare agrees with floatToIntBits in hashCode: NaN equals NaN, while 0.0 and -0.0
        // differ.
        return Float.compare(this.gearRatio, stopCalibration.gearRatio) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.gearRatio);
    }

    @Override
    public String toString() {
        return new StringBuilder("StopCalibration(gearRatio=").append(this.gearRatio).append(')').toString();
    }

    public StopCalibration(float f) {
        this.gearRatio = f;
    }
}
