/*
 * Rx consumer bound to a firmware updater and a device address. For each firmware update detail it
 * receives, it acts only while the updater is in MANDATORY_FW_UPDATE_REQUIRED. It moves the
 * updater to MANDATORY_FW_UPDATE_AVAILABLE, stores the firmware data and version, and notifies
 * listeners.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class FirmwareUpdateConsumer implements Consumer {
    public final FirmwareUpdater owner;
    public final String address;

    public FirmwareUpdateConsumer(FirmwareUpdater firmwareUpdater, String str) {
        this.owner = firmwareUpdater;
        this.address = str;
    }

    @Override
    public final void accept(Object o) {
        FirmwareUpdater firmwareUpdater = this.owner;
        String str = this.address;
        HwFwUpdateFlow.FwUpdateDetails fwUpdateDetails = (HwFwUpdateFlow.FwUpdateDetails) o;
        Intrinsics.checkNotNullParameter(firmwareUpdater, "this$0");
        Intrinsics.checkNotNullParameter(str, "$address");
        // Since the state leaves REQUIRED on the first match, later emissions change nothing until
        // the state is set back to REQUIRED.
        if (firmwareUpdater.connectionState == FirmwareUpdater.ConnectionState.MANDATORY_FW_UPDATE_REQUIRED) {
            firmwareUpdater.connectionState = FirmwareUpdater.ConnectionState.MANDATORY_FW_UPDATE_AVAILABLE;
            firmwareUpdater.fwDetails = new FirmwareUpdater.FirmwareDetails(fwUpdateDetails.fwData, fwUpdateDetails.updateVersion);
            // Listeners are notified only after both the state and the details have been updated.
            firmwareUpdater.notifyListeners(new FirmwareUpdateNotifier(str, firmwareUpdater));
        }
    }
}
