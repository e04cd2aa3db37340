package unnamed;

import pl.zalroto.dynoroad.utils.Logger;

/**
 * Passes the calibration type chosen in the pop-up to the listener.
 */
public final class StartCalibrationAction extends LambdaBase implements NoArgCallback {
	public final Logger logger;
	public final OwnerFragment.CalibrationCallbacks listener;
	public final int calibrationType;

	public StartCalibrationAction(Logger logger, OwnerFragment.CalibrationCallbacks listener, int calibrationType) {
		super(0);
		this.logger = logger;
		this.listener = listener;
		this.calibrationType = calibrationType;
	}

	@Override
	public Object invoke() {
		String logTag = "CalibrationTypePopUpFragment";
		Logger logger = this.logger;
		String message = "StartCalibrationButtonClickedCallback(_): 3";
		// The two log lines bracket the listener call, so a missing second entry shows
		// onCalibrationTypeSelected did not return.
		logger.logNonProd(logTag, message);
		this.listener.onCalibrationTypeSelected(this.calibrationType);
		String logTag2 = "CalibrationTypePopUpFragment";
		Logger logger2 = this.logger;
		String message2 = "StartCalibrationButtonClickedCallback(_): 4";
		logger2.logNonProd(logTag2, message2);
		return UnitResult.INSTANCE;
	}
}
