/*
 * No-argument action that writes a log line, passes the stored calibration type to the listener's
 * onAutoCalibrationSelected, writes a second log line and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.utils.Logger;

public final class StartCalibrationAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final Logger logger;
	public final CalibrationTypeFragment.Callback listener;
	/**
	 * Passed to the listener unchanged on every invocation.
	 */
	public final int calibrationType;

	public StartCalibrationAction(Logger logger, CalibrationTypeFragment.Callback listener, int calibrationType) {
		// Arity 0 matches invoke taking no arguments.
		super(0);
		this.logger = logger;
		this.listener = listener;
		this.calibrationType = calibrationType;
	}

	@Override
	public Object invoke() {
		String logTag = "CalibrationTypePopUpFragment";
		// Both log lines use the same tag and differ only in their trailing number, which tells
		// them apart.
		Logger logger = this.logger;
		String message = "StartCalibrationButtonClickedCallback(_): 3";
		// The two log lines bracket the listener call, so a missing second entry shows
		// onAutoCalibrationSelected did not return.
		logger.logNonProd(logTag, message);
		this.listener.onAutoCalibrationSelected(this.calibrationType);
		String logTag2 = "CalibrationTypePopUpFragment";
		Logger logger2 = this.logger;
		String message2 = "StartCalibrationButtonClickedCallback(_): 4";
		logger2.logNonProd(logTag2, message2);
		// Unit is returned because Function0 requires a result even though the action yields none.
		return kotlin.Unit.INSTANCE;
	}
}
