/*
 * RxJava mapping function that, for each incoming Pair, emits Unit on the view model's resetSignal
 * PublishSubject and returns Unit. The pair itself does not affect the result.
 */
package unnamed;
import kotlin.Pair;
import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SignalEmitter implements ThrowingFunction {
    public final CalibrationMeasurementViewModel viewModel;

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object item) {
        CalibrationMeasurementViewModel owner = this.viewModel;
        Pair pair = (Pair) item;
        Intrinsics.checkNotNullParameter(owner, "");
        PublishSubject<Unit> publishSubject = owner.resetSignal;
        Unit unit = Unit.INSTANCE;
        // PublishSubject.onNext delivers straight to current subscribers on the calling thread, so
        // those reset handlers run before apply returns.
        publishSubject.onNext(unit);
        return unit;
    }

    public SignalEmitter(CalibrationMeasurementViewModel calibrationMeasurementViewModel) {
        this.viewModel = calibrationMeasurementViewModel;
    }
}
