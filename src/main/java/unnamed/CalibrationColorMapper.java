/*
 * Stateless singleton mapper that turns a calibration-speed validity flag into a color resource
 * id: red when the flag is true, white when false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CalibrationColorMapper implements ThrowingFunction {
    public static final CalibrationColorMapper INSTANCE = new CalibrationColorMapper();

    @Override
    public final Object apply(Object isCalibrationSpeedInvalid) {
        // A null flag throws NullPointerException here, before the unboxing below.
        Intrinsics.checkNotNullExpressionValue(isCalibrationSpeedInvalid, "isCalibrationSpeedInvalid");
        return ((Boolean) isCalibrationSpeedInvalid).booleanValue() ? Integer.valueOf(com.magicmotorsport.dynoroad.R.color.red_main_2) : Integer.valueOf(com.magicmotorsport.dynoroad.R.color.white);
    }
}
