package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

/**
 * PerformanceViewModel's first step: a (speed, distance) request joined with the stored device, as
 * BaseCommandMapper takes it (the optional device, then the two values).
 */
public final class HwModelSwitchMapper implements Function<Pair<Float, Float>, Observable<TripleHolder>> {
    public final HwStoreFacade hwStoreFacade;

    public HwModelSwitchMapper(HwStoreFacade hwStoreFacade) {
        this.hwStoreFacade = hwStoreFacade;
    }

    @Override
    public Observable<TripleHolder> apply(Pair<Float, Float> request) {
        return hwStoreFacade.getFirstObservable().take(1)
                .map(optionalHwModel -> new TripleHolder<>(optionalHwModel, request.getFirst(), request.getSecond()));
    }
}
