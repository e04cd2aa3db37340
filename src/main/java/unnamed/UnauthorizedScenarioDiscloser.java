/*
 * Failure callback of the status command sent to a device: it logs the device address and the
 * cause, then fails the pending Single.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The status command failed: logged, and the attempt ends with the failure (the tracker retries). */
public final class UnauthorizedScenarioDiscloser implements Function1<String, Unit> {
    public final FirmwareUpdater owner;
    public final String address;
    public final SingleEmitter<Unit> emitter;

    public UnauthorizedScenarioDiscloser(FirmwareUpdater owner, String address, SingleEmitter<Unit> emitter) {
        this.owner = owner;
        this.address = address;
        this.emitter = emitter;
    }

    @Override
    public Unit invoke(String cause) {
        owner.logger.logNonProd("HwStats", "onDeviceSelected(" + address + "): got failure for status command:" + cause);
        // The cause string becomes the message of an IllegalStateException, so the Single's
        // subscriber gets an error rather than a value.
        emitter.onError(new IllegalStateException(cause));
        return Unit.INSTANCE;
    }
}
