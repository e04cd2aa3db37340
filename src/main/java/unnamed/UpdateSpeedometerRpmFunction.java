/*
 * Bound reference to the fragment's updateMeasurementSpeedometerRpm(Integer). Each call turns an
 * rpm value into a speed through the main view model, using the fragment's gear ratio and wheel
 * circumference, and pushes the result to the speedometer view model. A null rpm is ignored, and
 * Unit is always returned.
 */
package unnamed;

import kotlin.Unit;

import java.util.Objects;

public final class UpdateSpeedometerRpmFunction extends TypedFieldHolder implements OneArgCallback {
    public UpdateSpeedometerRpmFunction(CalibrationMeasurementFragment fragment) {
        super(1, fragment,
                CalibrationMeasurementFragment.class,
                "updateMeasurementSpeedometerRpm",
                "updateMeasurementSpeedometerRpm(Ljava/lang/Integer;)V",
                0);
    }

    @Override
    public Object invoke(Object obj) {
        Integer num = (Integer) obj;
        CalibrationMeasurementFragment fragment = (CalibrationMeasurementFragment) this.receiver;
        CalibrationMeasurementFragment.Companion companion = CalibrationMeasurementFragment.Companion;
        Objects.requireNonNull(fragment);
        if (num != null) {
            int rpm = num.intValue();
            fragment.getSpeedometerViewModel().update(fragment.getMainViewModel().calculateSpeed(fragment.gearRatio, rpm, fragment.getWheelCircumference()));
        }
        return Unit.INSTANCE;
    }
}
