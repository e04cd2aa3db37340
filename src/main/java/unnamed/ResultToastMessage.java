package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Run once the progress bar is hidden after the torque units were saved: shows the saved units on
 * the switch (GearSelectedConsumer consumes torqueUnitsUpdatedSuccessfullyObservable).
 */
public final class ResultToastMessage extends Lambda implements Function0 {
    public final ResultSettingsFragment fragment;
    public final Integer torqueUnits;

    public ResultToastMessage(ResultSettingsFragment fragment, Integer torqueUnits) {
        super(0);
        this.fragment = fragment;
        this.torqueUnits = torqueUnits;
    }

    @Override
    public Object invoke() {
        fragment.refreshTorqueUnitsSwitch(torqueUnits.intValue());
        return Unit.INSTANCE;
    }
}
