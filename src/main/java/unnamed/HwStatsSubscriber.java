/*
 * Wraps one hardware status query as a Single: each subscription takes an executor from the
 * owner's provider and runs the hwstats_status command against the given address. The success
 * handler, the unauthorized handler and the fallback all hold the same emitter, so the Single's
 * outcome comes from them.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class HwStatsSubscriber implements SingleOnSubscribe {
    public final FirmwareUpdater owner;
    public final String address;

    public HwStatsSubscriber(FirmwareUpdater owner, String address) {
        this.owner = owner;
        this.address = address;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        CommandSource commandExecutor = owner.commandExecutorProvider.get();
        commandExecutor.execute(
                address,
                new StatusPacketParser(),
                new HwStatusSuccessHandler(owner, address, emitter),
                new UnauthorizedScenarioDiscloser(owner, address, emitter),
                "hwstats_status",
                new DeviceSelectedFallback(owner, address, emitter));
    }
}
