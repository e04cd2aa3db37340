package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the minimum acceleration time, with its label, once the progress bar is gone.
 */
public final class PartTypeMessage extends Lambda implements Function0 {
    public final SettingsMeasurementFragment fragment;
    public final int duration;
    public final String label;

    public PartTypeMessage(SettingsMeasurementFragment fragment, int duration, String label) {
        super(0);
        this.fragment = fragment;
        this.duration = duration;
        this.label = label;
    }

    @Override
    public Object invoke() {
        fragment.refreshMinimumAccelerationTime(duration, label);
        return Unit.INSTANCE;
    }
}
