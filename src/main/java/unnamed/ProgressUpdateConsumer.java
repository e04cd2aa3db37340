/*
 * Turns each cars page response into a progress value and pushes it, wrapped in Optional, to the
 * view model's fetch progress subject.
 */
package unnamed;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.Optional;
import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.CarsGetModel;

public final class ProgressUpdateConsumer implements ThrowingConsumer2 {
    public final CarsFetchViewModel owner;

    public ProgressUpdateConsumer(CarsFetchViewModel carsFetchViewModel) {
        this.owner = carsFetchViewModel;
    }

    @Override
    public final void accept(Object obj) {
        CarsFetchViewModel carsFetchViewModel = this.owner;
        CarsGetModel carsGetModel = (CarsGetModel) obj;
        Intrinsics.checkNotNullParameter(carsFetchViewModel, "this$0");
        BehaviorSubject subscriber = carsFetchViewModel.fetchProgressSubject;
        Intrinsics.checkNotNullExpressionValue((Object) carsGetModel, "carsResponse");
        // Progress is current page over last page scaled to 40 and rounded: page 3 of 6 gives
        // round(3*40/6)=20. lastPage is clamped to at least 1, so a last page of 0 cannot divide
        // by zero.
        subscriber.onNext(Optional.of(MathKt.roundToInt(carsGetModel.getCurrentPage() * 40.0F / ((float) Math.max(1, carsGetModel.getLastPage())))));
    }
}
