package unnamed;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

/**
 * One connection attempt of FirmwareUpdater per tick: the device's status command on the selected
 * address (as HwStatsSubscriber sends it, tag "hwstats_status"). A reply refreshes the updater's
 * cache and, while an address is selected, goes to every listener as stats (the first one connects
 * the device); a reply or a dropped command ends the attempt with Unit, a failure ends it empty
 * (and loses a connected device).
 */
public final class ConnectMapper implements Function<Object, MaybeSource<Unit>> {
    public final FirmwareUpdater owner;
    public final String address;

    public ConnectMapper(FirmwareUpdater owner, String address) {
        this.owner = owner;
        this.address = address;
    }

    @Override
    @SuppressWarnings("unchecked")
    public MaybeSource<Unit> apply(Object tick) {
        FirmwareUpdater updater = this.owner;
        return Maybe.create(emitter -> updater.commandExecutorProvider.get().execute(address, (PacketCommand<StatusPacket>) (PacketCommand) new StatusPacketParser(), (status, version, ping) -> {
            updater.logger.logNonProd("HwStats", "onDeviceSelected(" + address + "): got success for status command:(" + status + ",_," + ping + ")");
            updater.updateCache2(status.pressure, status.temperature, status.speedKmh, status.authExpireS, status.batteryVoltage, (status.flags & 1) == 1, ping);
            if (updater.connectionState != FirmwareUpdater.ConnectionState.DESELECTED) {
                updater.notifyListeners(listener -> {
                    listener.onStatsUpdated(status.pressure, status.temperature, status.speedKmh, status.authExpireS, status.batteryVoltage, (status.flags & 1) == 1, ping);
                    return Unit.INSTANCE;
                });
                // The first reply connects the device: its version passes the check (connected,
                // onFwCheckStarted) or a firmware update is required, as HwStatusSuccessHandler and
                // FwUpdateFetchConsumer decided.
                if (!updater.isConnected()) {
                    boolean valid = updater.versionValidator.isValid(version);
                    updater.connectionState = valid ? FirmwareUpdater.ConnectionState.CONNECTED : FirmwareUpdater.ConnectionState.MANDATORY_FW_UPDATE_REQUIRED;
                    updater.retryCount = 0;
                    updater.notifyListeners(new StringArgumentAction(valid ? 0 : 1, address));
                }
            }
            emitter.onSuccess(Unit.INSTANCE);
            return Unit.INSTANCE;
        }, cause -> {
            updater.logger.logNonProd("HwStats", "onDeviceSelected(" + address + "): got failure for status command:" + cause);
            // A connected device that stops answering (switched off, its link closed) is lost
            // (DISCONNECTED_WITH_THRESHOLD_0); its next reply connects it again, as the first one did.
            if (updater.isConnected()) {
                updater.connectionState = FirmwareUpdater.ConnectionState.DISCONNECTED_WITH_THRESHOLD_0;
                updater.notifyListeners(listener -> {
                    listener.onDisconnectedWithThreshold0();
                    return Unit.INSTANCE;
                });
            }
            emitter.onComplete();
            return Unit.INSTANCE;
        }, "hwstats_status", () -> {
            updater.logger.logNonProd("HwStats", "onDeviceSelected(" + address + "): got dropped for status command");
            emitter.onSuccess(Unit.INSTANCE);
            return Unit.INSTANCE;
        }));
    }
}
