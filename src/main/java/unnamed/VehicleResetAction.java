package unnamed;

/**
 * Takes no argument, sends the fragment home and always returns UnitResult.
 */
public final class VehicleResetAction extends LambdaBase implements NoArgCallback {
	public final CalibrationMeasurementFragment fragment;

	public VehicleResetAction(CalibrationMeasurementFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		CalibrationMeasurementFragment.goBackToHome(this.fragment);
		return UnitResult.INSTANCE;
	}
}
