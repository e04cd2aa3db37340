package unnamed;

/**
 * Every callback body is empty or only checks for null, so a subclass overrides just the events it
 * handles.
 */
public class FirmwareUpdateCallbackBase implements FirmwareUpdater.Listener {
    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onDeviceReady() {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onStatsUpdated(float currentPosition, float speed, Integer gear, int groundSpeed, float value, boolean isHillInPhase, Integer batteryPercent) {
    }

    @Override
    public void onFwCheckStarted(String address) {
        // The only work done here is rejecting null. An override that does not call super loses
        // this check.
        NullChecks.checkParameter(address, "address");
    }

    @Override
    public void onFwUpdateAvailable(String address, FirmwareUpdater.FwDetails fwDetails) {
        NullChecks.checkParameter(address, "address");
        NullChecks.checkParameter(fwDetails, "fwDetails");
    }

    @Override
    public void onFwUpdateOptional(String address, FirmwareUpdater.FwDetails fwDetails) {
        NullChecks.checkParameter(address, "address");
        NullChecks.checkParameter(fwDetails, "fwDetails");
    }

    @Override
    public void onFwUpdateRequired(String address) {
        NullChecks.checkParameter(address, "address");
    }

    @Override
    public void onFwUpdateStarted(String address) {
        NullChecks.checkParameter(address, "address");
    }

    @Override
    public void onFwCheckFinished() {
    }
}
