/*
 * Detaches the presenter holder's firmware listener from hwStatsPresenter and then clears the
 * field, so a second run finds null and only reassigns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClearListenerRunnable implements ThrowingRunnable {
    public final PresenterHolder presenter;

    public ClearListenerRunnable(PresenterHolder presenterHolder) {
        this.presenter = presenterHolder;
    }

    @Override
    public final void run() {
        PresenterHolder presenterHolder = this.presenter;
        Intrinsics.checkNotNullParameter(presenterHolder, "this$0");
        FirmwareUpdater.Listener listener = presenterHolder.listener;
        if (listener != null) {
            presenterHolder.hwStatsPresenter.removeListener(listener);
        }
        presenterHolder.listener = null;
    }
}
