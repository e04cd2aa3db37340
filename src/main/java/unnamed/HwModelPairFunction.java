package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;
import kotlin.Pair;
import pl.zalroto.dynoroad.db.models.HwModel;

/**
 * PerformanceMonitor's first step: pairs the requested performance command with the selected device
 * ("hwStoreFacade.getFirstObservable().map { optionalHwModel -> optionalHwModel to getPerformanceCommand }").
 */
public final class HwModelPairFunction implements Function<PerformancePacket, Observable<Pair<Optional<HwModel>, PerformancePacket>>> {
    public final HwStoreFacade hwStoreFacade;

    public HwModelPairFunction(HwStoreFacade hwStoreFacade) {
        this.hwStoreFacade = hwStoreFacade;
    }

    @Override
    public Observable<Pair<Optional<HwModel>, PerformancePacket>> apply(PerformancePacket command) {
        return hwStoreFacade.getFirstObservable().map(optionalHwModel -> new Pair<>(optionalHwModel, command));
    }
}
