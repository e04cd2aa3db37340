/*
 * Handles an error message for the calibration measurement screen. It resets the speedometer state
 * to 0, reopens the wheel diameter popup, shows the message as a toast and logs it through the
 * fragment's logger.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

import pl.zalroto.dynoroad.utils.Logger;

public final class CalibrationToastConsumer implements ThrowingConsumer2 {
    public final CalibrationMeasurementFragment fragment;

    @Override
    public final void accept(Object value) {
        CalibrationMeasurementFragment fragment = this.fragment;
        String message = (String) value;
        CalibrationMeasurementFragment.Companion companion = CalibrationMeasurementFragment.Companion;
        fragment.getSpeedometerViewModel().setState(0);
        fragment.showWheelDiameterPopup();
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(fragment.requireContext(), message, 0).show();
        Logger logger = fragment.getLogger();
        // If the fragment has no logger, this throws before anything is logged, though the toast
        // has already been shown.
        Intrinsics.checkNotNull(logger);
        logger.logNonProd("CalibrationMeasurementFragment", message);
    }

    public CalibrationToastConsumer(CalibrationMeasurementFragment fragment) {
        this.fragment = fragment;
    }
}
