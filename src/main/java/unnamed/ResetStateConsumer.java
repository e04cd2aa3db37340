/*
 * A consumer that sets the monitor's commandHandle to null on every emission, whether the Optional
 * is empty or holds a value.
 */
package unnamed;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResetStateConsumer implements Consumer {
    public final PerformanceMonitor outer;

    public ResetStateConsumer(PerformanceMonitor outer) {
        this.outer = outer;
    }

    @Override
    public final void accept(Object obj) {
        Optional optional = (Optional) obj;
        outer.commandHandle = null;
    }
}
