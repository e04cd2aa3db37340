/*
 * Zero-argument action that reports a manual calibration choice: it reads the gear from the
 * fragment's last prepared manual data and passes it, with the ratio captured at construction, to
 * the callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ManualGearRatioAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final CalibrationTypeFragment.Callback listener;
    public final CalibrationTypeFragment owner;
    public final Float manualGearRatio;

    public ManualGearRatioAction(CalibrationTypeFragment.Callback cb, CalibrationTypeFragment wnr, Float mgr) {
        super(0);

        listener = cb;
        owner = wnr;
        manualGearRatio = mgr;
    }

    @Override
    public final Object invoke() {
        // The gear is read at invoke time, not at construction, so it reflects the data present
        // when the action runs; the stored data must be non-null.
        int i = owner.mLastManualPreparedData.get().getGear();
        // A null ratio throws here, before the listener is called.
        Intrinsics.checkNotNullExpressionValue(this.manualGearRatio, "manualGearRatio");
        this.listener.onManualCalibrationSelected(i, this.manualGearRatio);
        return Unit.INSTANCE;
    }
}
