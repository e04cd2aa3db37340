/*
 * Callback that converts each number it receives to a float, wraps it in a calibration Success
 * result and emits it on the given Rx emitter.
 */
package unnamed;

import io.reactivex.rxjava3.core.Emitter;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ValueEmitter extends Lambda implements OneArgCallback {

	public ValueEmitter(Emitter<CalibrationMeasurementViewModel.CalibrationResult> emitter) {
		super(1);
		this.emitter = emitter;
	}

	public Object invoke(Object obj) {
		// Any Number is accepted and narrowed with floatValue(); for example, a Double 1.25
		// becomes 1.25f.
		float value = ((Number) obj).floatValue();
		Emitter<CalibrationMeasurementViewModel.CalibrationResult> emitter = this.emitter;
		CalibrationMeasurementViewModel.CalibrationResult.Success result = new CalibrationMeasurementViewModel.CalibrationResult.Success(value);
		emitter.onNext(result);
		return Unit.INSTANCE;
	}

	
	public final Emitter<CalibrationMeasurementViewModel.CalibrationResult> emitter;
}
