/*
 * Gives empty bodies for the FirmwareUpdater.Listener callbacks, so a subclass overrides only the
 * events it cares about. The callbacks that take an address or firmware details still check those
 * arguments for null. A call with a null argument therefore throws NullPointerException from this
 * base even though nothing else happens, including through a subclass that calls super.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class FirmwareUpdateCallbackBase implements FirmwareUpdater.Listener {
    @Override
    public void onConnecting() {
    }

    @Override
    public void onConnected(String address) {
    }

    @Override
    public void onDisconnectedWithThreshold0() {
    }

    @Override
    public void onDisconnectedWithThreshold1() {
    }

    @Override
    public void onDisconnectedWithThreshold2() {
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

    /**
     * Ignored here; gear and batteryPercent are boxed and may be null, unlike the primitive
     * readings next to them.
     */
    @Override
    public void onStatsUpdated(float currentPosition, float speed, Integer gear, int groundSpeed, float value, boolean isHillInPhase, Integer batteryPercent) {
    }

    @Override
    public void onFwCheckStarted(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
    }

    /**
     * Both the address and the details must be non-null; the same holds for onFwUpdateOptional
     * below.
     */
    @Override
    public void onFwUpdateAvailable(String address, FirmwareUpdater.FirmwareDetails fwDetails) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(fwDetails, "fwDetails");
    }

    @Override
    public void onFwUpdateOptional(String address, FirmwareUpdater.FirmwareDetails fwDetails) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(fwDetails, "fwDetails");
    }

    @Override
    public void onFwUpdateRequired(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
    }

    @Override
    public void onFwUpdateStarted(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
    }

    @Override
    public void onFwCheckFinished() {
    }
}
