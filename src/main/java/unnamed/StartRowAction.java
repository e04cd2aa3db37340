package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pl.zalroto.dynoroad.performance.PerformanceFragment;

/**
 * The start row's click: asks the car-performance view model to initialise the chosen performance
 * (what PerformanceFragment's onStartButtonClicked does).
 */
public final class StartRowAction extends Lambda<Unit> implements Function0<Unit> {
    public final PerformanceFragment fragment;

    public StartRowAction(PerformanceFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.getCarPerformanceViewModelAccessor().initPerformanceSubject.onNext(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
