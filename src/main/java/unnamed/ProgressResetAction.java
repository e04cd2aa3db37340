/*
 * Zero-argument callback for the fragment. It restarts monitoring on the fragment's watcher view
 * model, then runs the fragment's targets-measures action if one is set.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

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
        owner.getActiveMeasurementWatcherViewModel().startMonitoring();
        Function0 function0 = owner.getTargetsMeasures();
        // The action is optional; when it is null, only the monitoring restart happens.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
