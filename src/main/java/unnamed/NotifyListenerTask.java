/*
 * Runnable that tells a firmware update callback that the firmware check has finished, then that a
 * check has started for the updater's selected address.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyListenerTask implements Runnable {
    public final FirmwareUpdater.FirmwareUpdateCallback listener;
    public final FirmwareUpdater firmwareUpdater;

    public NotifyListenerTask(FirmwareUpdater.FirmwareUpdateCallback listener, FirmwareUpdater firmwareUpdater) {
        this.listener = listener;
        this.firmwareUpdater = firmwareUpdater;
    }

    @Override
    public final void run() {
        FirmwareUpdater.FirmwareUpdateCallback listener = this.listener;
        FirmwareUpdater firmwareUpdater = this.firmwareUpdater;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(firmwareUpdater, "this$0");
        listener.onFwCheckFinished();
        String address = firmwareUpdater.selectedAddress;
        // Throws NullPointerException when no address is selected, by which point
        // onFwCheckFinished has already been delivered.
        Intrinsics.checkNotNull(address);
        listener.onFwCheckStarted(address);
    }
}
