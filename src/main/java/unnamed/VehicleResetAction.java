/*
 * No-argument action that sends the calibration measurement fragment back to home and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class VehicleResetAction extends Lambda implements Function0 {
	public final CalibrationMeasurementFragment fragment;

	public VehicleResetAction(CalibrationMeasurementFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public Object invoke() {
		this.fragment.goBackToHome();
		return Unit.INSTANCE;
	}
}
