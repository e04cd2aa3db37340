package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Asks the device at address for its serial number ("hwfwupdatefetchflow_serial"): its serial
 * with the version the link read, or empty when the command failed.
 */
public final class SerialRequestMapper implements Function<Object, Observable<Optional<Pair<Serial, Version>>>> {
    public final HwFwUpdateFlow flow;
    public final String address;

    public SerialRequestMapper(HwFwUpdateFlow flow, String address) {
        this.flow = flow;
        this.address = address;
    }

    @Override
    public Observable<Optional<Pair<Serial, Version>>> apply(Object tick) {
        return Observable.create(emitter -> flow.commandExecutorProvider.get().execute(address, new EmptyCommand(), (serial, version, ping) -> {
            emitter.onNext(Optional.of(new Pair<>(serial, version)));
            return Unit.INSTANCE;
        }, cause -> {
            flow.logger.logNonProd("HwFwUpdateFetchFlow", "serial command failed:" + cause);
            emitter.onNext(Optional.empty());
            return Unit.INSTANCE;
        }, "hwfwupdatefetchflow_serial", null));
    }
}
