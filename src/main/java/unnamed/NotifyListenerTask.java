package unnamed;

public final class NotifyListenerTask implements Runnable {
    public final FirmwareUpdater.Listener listener;
    public final FirmwareUpdater firmwareUpdater;

    public NotifyListenerTask(FirmwareUpdater.Listener listener, FirmwareUpdater firmwareUpdater) {
        this.listener = listener;
        this.firmwareUpdater = firmwareUpdater;
    }

    @Override
    public final void run() {
        FirmwareUpdater.Listener listener = this.listener;
        FirmwareUpdater firmwareUpdater = this.firmwareUpdater;
        RuntimeChecks.checkNotNullParameter(listener, "$listener");
        RuntimeChecks.checkNotNullParameter(firmwareUpdater, "this$0");
        // Finished is reported before the new check starts for the selected address.
        listener.onFwCheckFinished();
        String address = firmwareUpdater.selectedAddress;
        // selectedAddress must be set by now. A null address fails before onFwCheckStarted.
        RuntimeChecks.checkNotNull(address);
        listener.onFwCheckStarted(address);
    }
}
