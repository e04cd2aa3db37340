/*
 * Replays a firmware check to one callback, in order: finished, then started, then update
 * available, using the owner's selected address and firmware details.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerRunnable2 implements Runnable {
    public final FirmwareUpdater.FirmwareUpdateCallback listener;
    public final FirmwareUpdater owner;

    public ListenerRunnable2(FirmwareUpdater.FirmwareUpdateCallback listener2, FirmwareUpdater hwStatsPresenter) {
        this.listener = listener2;
        this.owner = hwStatsPresenter;
    }

    @Override
    public final void run() {
        FirmwareUpdater.FirmwareUpdateCallback listener2 = this.listener;
        FirmwareUpdater hwStatsPresenter = this.owner;
        Intrinsics.checkNotNullParameter(listener2, "$listener");
        Intrinsics.checkNotNullParameter(hwStatsPresenter, "this$0");
        // The address and details are read from the owner at run time; a null in either throws
        // after the earlier callbacks have already fired, and the later ones are skipped.
        listener2.onFwCheckFinished();
        String str = hwStatsPresenter.selectedAddress;
        Intrinsics.checkNotNull(str);
        listener2.onFwCheckStarted(str);
        String str2 = hwStatsPresenter.selectedAddress;
        Intrinsics.checkNotNull(str2);
        FirmwareUpdater.FirmwareDetails fwUpdateListener = hwStatsPresenter.fwDetails;
        Intrinsics.checkNotNull(fwUpdateListener);
        listener2.onFwUpdateAvailable(str2, fwUpdateListener);
    }
}
