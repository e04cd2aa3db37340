package unnamed;

public final class ConnectionStateListener implements ThrowingConsumer {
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
        // Only a CONNECTED updater moves to OPTIONAL_FW_UPDATE_AVAILABLE. In any other state the
        // details are dropped, so a repeat emission does not notify again.
        if (updater.state == FirmwareUpdater.ConnectionState.CONNECTED) {
            updater.state = FirmwareUpdater.ConnectionState.OPTIONAL_FW_UPDATE_AVAILABLE;
            // State and update info are set before dispatch.
            updater.fwUpdateInfo = new FirmwareUpdater.FwUpdateInfo(details.version, details.description);
            updater.dispatch(new FwUpdateAvailableNotifier(address, updater));
        }
    }
}
