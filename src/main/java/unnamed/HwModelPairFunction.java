package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;
import kotlin.Pair;
import pl.zalroto.dynoroad.db.models.HwModel;

/**
 * First step of PerformanceMonitor and PerformanceTargetsSource: pairs the requested command (or targets) with the
 * selected device ("hwStoreFacade.getFirstObservable().map { optionalHwModel -> optionalHwModel to getPerformanceCommand }").
 */
public final class HwModelPairFunction<T> implements Function<T, Observable<Pair<Optional<HwModel>, T>>> {
    public final HwStoreFacade hwStoreFacade;

    public HwModelPairFunction(HwStoreFacade hwStoreFacade) {
        this.hwStoreFacade = hwStoreFacade;
    }

    @Override
    public Observable<Pair<Optional<HwModel>, T>> apply(T command) {
        return hwStoreFacade.getFirstObservable().map(optionalHwModel -> new Pair<>(optionalHwModel, command));
    }
}
