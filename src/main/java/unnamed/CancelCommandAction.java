package unnamed;

import io.reactivex.rxjava3.functions.Action;

/** On dispose, PerformanceMonitor cancels its running get-performance command and forgets the handle. */
public final class CancelCommandAction implements Action {
    public final PerformanceMonitor<?> owner;

    public CancelCommandAction(PerformanceMonitor<?> owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.cancelCommand();
    }
}
