/*
 * A bound, no-argument function reference to the fragment's manualLayoutConfiguredOnBackPressed;
 * invoking it installs a new ManualLayoutDataListener, then sets up and updates the manual layout,
 * and reports true.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ManualLayoutBackPressHandler extends FunctionReferenceImpl implements Function0 {
    public ManualLayoutBackPressHandler(CalibrationTypeFragment calibrationTypeFragment) {
        super(0, calibrationTypeFragment, CalibrationTypeFragment.class, "manualLayoutConfiguredOnBackPressed", "manualLayoutConfiguredOnBackPressed()Z", 0);
    }

    @Override
    public Object invoke() {
        CalibrationTypeFragment calibrationTypeFragment = (CalibrationTypeFragment) this.receiver;
        int i = CalibrationTypeFragment.DEFAULT_INDEX;
        Objects.requireNonNull(calibrationTypeFragment);
        // The listener is installed first, then setupManualLayout runs, then updateManualLayout.
        calibrationTypeFragment.dataListener = new ManualLayoutDataListener(calibrationTypeFragment);
        calibrationTypeFragment.setupManualLayout();
        calibrationTypeFragment.updateManualLayout();
        // Returning TRUE matches the boolean (Z) result in the reference's signature.
        return Boolean.TRUE;
    }
}
