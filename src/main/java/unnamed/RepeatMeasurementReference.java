package unnamed;

/**
 * Bound reference to the receiver fragment's onRepeatMeasurementClicked. b() calls it and returns
 * Unit.a.
 */
public final class RepeatMeasurementReference extends TypedFieldHolder implements Function0 {
    @Override
    public Object b() {
        CalibrationMeasurementFragment calibrationMeasurementFragment = (CalibrationMeasurementFragment) this.receiver;
        CalibrationMeasurementFragment.Companion companion = CalibrationMeasurementFragment.Companion;
        calibrationMeasurementFragment.onRepeatMeasurementClicked();
        return Unit.a;
    }

    public RepeatMeasurementReference(CalibrationMeasurementFragment calibrationMeasurementFragment) {
        // The name and the "()V" signature passed here must stay in step with the method b()
        // calls.
        super(0, calibrationMeasurementFragment, CalibrationMeasurementFragment.class, "onRepeatMeasurementClicked", "onRepeatMeasurementClicked()V", 0);
    }
}
