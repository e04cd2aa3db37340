package unnamed;

import kotlin.Unit;

import java.util.Objects;

public final class UpdateRpmReference extends TypedFieldHolder implements OneArgCallback {
    public UpdateRpmReference(CalibrationMeasurementFragment fragment) {
        // The arity is 1 and the reference is bound to the fragment. The names identify the
        // referenced method.
        super(1, fragment, CalibrationMeasurementFragment.class, "updateCalibrationSpeedometerRpm", "updateCalibrationSpeedometerRpm(Ljava/lang/Integer;)V", 0);
    }

    @Override // unnamed.OneArgCallback
    public Object invoke(Object obj) {
        // Any value other than an Integer throws ClassCastException.
        Integer rpm = (Integer) obj;
        CalibrationMeasurementFragment fragment = (CalibrationMeasurementFragment) this.receiver;
        // Throws NullPointerException when no fragment is bound.
        Objects.requireNonNull(fragment);
        return Unit.INSTANCE;
    }
}
