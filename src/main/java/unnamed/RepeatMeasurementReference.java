/*
 * Zero-argument function object whose invoke runs onRepeatMeasurementClicked on the bound
 * CalibrationMeasurementFragment, so that call can be passed around as a plain Function0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Bound reference to the receiver fragment's onRepeatMeasurementClicked. b() calls it and returns
 * Unit.INSTANCE.
 */
public final class RepeatMeasurementReference extends TypedFieldHolder implements Function0 {
    @Override
    public Object invoke() {
        // A receiver of any other type fails here with ClassCastException.
        CalibrationMeasurementFragment calibrationMeasurementFragment = (CalibrationMeasurementFragment) this.receiver;
        CalibrationMeasurementFragment.Companion companion = CalibrationMeasurementFragment.Companion;
        calibrationMeasurementFragment.onRepeatMeasurementClicked();
        return Unit.INSTANCE;
    }

    public RepeatMeasurementReference(CalibrationMeasurementFragment calibrationMeasurementFragment) {
        // Passes the fragment with its class, the method name and its JVM descriptor ()V to
        // TypedFieldHolder.
        super(0, calibrationMeasurementFragment, CalibrationMeasurementFragment.class, "onRepeatMeasurementClicked", "onRepeatMeasurementClicked()V", 0);
    }
}
