package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the engine speed starting point chosen in the range picker, with its label, once the
 * progress bar is gone.
 */
public final class RangeSelectedAction extends Lambda implements Function0 {
    public final SettingsMeasurementFragment fragment;
    public final int point;
    public final String label;

    public RangeSelectedAction(SettingsMeasurementFragment fragment, int point, String label) {
        super(0);
        this.fragment = fragment;
        this.point = point;
        this.label = label;
    }

    @Override
    public Object invoke() {
        fragment.refreshEngineSpeedStartingPoint(point, label);
        return Unit.INSTANCE;
    }
}
