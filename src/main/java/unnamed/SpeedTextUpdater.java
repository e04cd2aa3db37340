/*
 * Consumer that formats a required speed into the calibration fragment's label text, then runs the
 * fragment's auto-message delegate.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.magicmotorsport.dynoroad.R;

public final class SpeedTextUpdater implements ThrowingConsumer2 {
    public final CalibrationTypeFragment owner;

    public SpeedTextUpdater(CalibrationTypeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object p0) {
        CalibrationTypeFragment fragment = owner;
        Integer speed = (Integer) p0;
        // The value must be an Integer, and the label is stored before the delegate runs, so the
        // delegate sees the new text.
        fragment.mLastRequiredSpeedLabel = fragment.getString(R.string.speed_kmh_format, speed);

        kotlin.jvm.functions.Function0<kotlin.Unit> callback = fragment.mSetAutoMessageDelegate;
        callback.invoke();
    }
}
