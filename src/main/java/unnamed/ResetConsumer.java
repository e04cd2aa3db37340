/*
 * Clears the owner's mLastGetPerformanceCommandExecutorHandle whenever a value arrives. The
 * Optional's contents are not read, so empty and present values act alike.
 */
package unnamed;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResetConsumer implements Consumer {
    public final PerformanceTargetsSource owner;

    public ResetConsumer(PerformanceTargetsSource performanceTargetsSource) {
        this.owner = performanceTargetsSource;
    }

    @Override
    public final void accept(Object obj) {
        PerformanceTargetsSource owner = this.owner;
        Optional value = (Optional) obj;
        owner.mLastGetPerformanceCommandExecutorHandle = null;
    }
}
