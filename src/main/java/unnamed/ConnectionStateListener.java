/*
 * Consumer of firmware-update details for one device address. If the updater is still in the
 * CONNECTED state, it moves it to OPTIONAL_FW_UPDATE_AVAILABLE, stores the firmware data and
 * update version, and notifies listeners.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class ConnectionStateListener implements Consumer {
    public final String address;
    public final FirmwareUpdater updater;

    public ConnectionStateListener(FirmwareUpdater firmwareUpdater, String str) {
        this.updater = firmwareUpdater;
        this.address = str;
    }

    @Override
    public final void accept(Object obj) {
        FirmwareUpdater updater = this.updater;
        String address = this.address;
        HwFwUpdateFlow.FwUpdateDetails details = (HwFwUpdateFlow.FwUpdateDetails) obj;
        Intrinsics.checkNotNullParameter(updater, "this$0");
        Intrinsics.checkNotNullParameter(address, "$address");
        // Only CONNECTED moves on; in any other state the details are dropped and no one is
        // notified.
        if (updater.connectionState == FirmwareUpdater.ConnectionState.CONNECTED) {
            updater.connectionState = FirmwareUpdater.ConnectionState.OPTIONAL_FW_UPDATE_AVAILABLE;
            updater.fwDetails = new FirmwareUpdater.FirmwareDetails(details.fwData, details.updateVersion);
            // Listeners are notified after both the state and the details are set, so anything
            // reading the updater from the notification finds the new values.
            updater.notifyListeners(new EntryBinder(address, updater));
        }
    }
}
