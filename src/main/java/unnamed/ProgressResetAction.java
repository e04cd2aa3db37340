package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressResetAction extends Lambda implements Function0 {
    public final PerformPerformanceFragment owner;

    public ProgressResetAction(PerformPerformanceFragment performPerformanceFragment) {
        super(0);
        owner = performPerformanceFragment;
    }

    @Override
    public final Object invoke() {
        // Posts the event first, then runs measurementAction; a null action is skipped.
        owner.getActiveMeasurementWatcherViewModel().event.post(Unit.INSTANCE);
        Function0 function0 = owner.measurementAction;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
