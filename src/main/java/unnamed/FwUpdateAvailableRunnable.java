/*
 * Runnable that tells a firmware update listener three things, in order: the check finished, an
 * update is required for the selected device address, and an update is available with its firmware
 * details.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FwUpdateAvailableRunnable implements Runnable {
    public final FirmwareUpdater.FirmwareUpdateCallback $listener;
    public final FirmwareUpdater this$0;

    public FwUpdateAvailableRunnable(FirmwareUpdater.FirmwareUpdateCallback listener, FirmwareUpdater hwStatsPresenter) {
        this.$listener = listener;
        this.this$0 = hwStatsPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FirmwareUpdater.FirmwareUpdateCallback listener = this.$listener;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        FirmwareUpdater this$0 = this.this$0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        listener.onFwCheckFinished();
        String str = this$0.selectedAddress;
        // selectedAddress and fwDetails must be set before this runs. A null value fails its check
        // with a NullPointerException, after the earlier callbacks have already fired.
        Intrinsics.checkNotNull(str);
        listener.onFwUpdateRequired(str);
        String str2 = this$0.selectedAddress;
        Intrinsics.checkNotNull(str2);
        FirmwareUpdater.FirmwareDetails fwDetails = this$0.fwDetails;
        Intrinsics.checkNotNull(fwDetails);
        listener.onFwUpdateAvailable(str2, fwDetails);
    }
}
