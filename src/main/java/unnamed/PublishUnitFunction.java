/*
 * Ignores the contents of each incoming pair, pushes Unit onto the view model's
 * acceleration-finished subject so its subscribers are notified, and returns that Unit as the
 * mapped value.
 */
package unnamed;

import io.reactivex.rxjava3.subjects.PublishSubject;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PublishUnitFunction implements Function {
    public final CalibrationMeasurementViewModel viewModel;

    public PublishUnitFunction(CalibrationMeasurementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object o) {
        CalibrationMeasurementViewModel viewModel = this.viewModel;
        // The input must still be a Pair, or this cast throws before anything is published.
        Pair pair = (Pair) o;
        Intrinsics.checkNotNullParameter(viewModel, "");
        PublishSubject<Unit> subject = viewModel.awaitMeasurementAccelerationFinishedSuccessfullySubject;
        Unit unit = Unit.INSTANCE;
        subject.onNext(unit);
        return unit;
    }
}
