/*
 * Captures one status packet and its ping, then passes their readings to whichever listener it is
 * applied to.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tells a listener the device's status reading (as ConnectMapper does for each reply). */
public final class StatusUpdateNotifier implements Function1<FirmwareUpdater.FirmwareUpdateCallback, Unit> {
    public final StatusPacket status;
    public final Integer ping;

    public StatusUpdateNotifier(StatusPacket status, Integer ping) {
        this.status = status;
        this.ping = ping;
    }

    @Override
    public Unit invoke(FirmwareUpdater.FirmwareUpdateCallback listener) {
        // Only bit 0 of flags is passed on, as a boolean: flags 5 (binary 101) gives true and
        // flags 4 gives false. A null speed or ping is passed on unchanged.
        listener.onStatsUpdated(status.pressure, status.temperature, status.speedKmh, status.authExpireS, status.batteryVoltage, (status.flags & 1) == 1, ping);
        return Unit.INSTANCE;
    }
}
