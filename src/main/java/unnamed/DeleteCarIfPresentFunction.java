/*
 * Turns an optional car into a Unit-emitting Observable for an RxJava chain. When a CarModel is
 * present, the flow's car store builds a delete Observable for that car. When the Optional is
 * empty, Observable.just emits one Unit and completes, so the chain goes on without touching the
 * store. Either way the downstream receives the same stream type.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.Objects;
import java.util.Optional;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.CarModel;

public final class DeleteCarIfPresentFunction implements Function<Optional<CarModel>, Observable<Unit>> {

    public final CarDeleteFlow flow;

    public DeleteCarIfPresentFunction(CarDeleteFlow flow) {
        this.flow = flow;
    }

    @Override
    public final Observable<Unit> apply(Optional<CarModel> o) {
        CarDeleteFlow flow = this.flow;
        Optional optionalCarModel = (Optional) o;
        Intrinsics.checkNotNullParameter(flow, "this$0");
        Observable<Unit> observable;
        // An empty Optional means there is nothing to delete, so the store is not called at all.
        if (optionalCarModel.isPresent()) {
            CarStoreFacade carRepository = flow.carStore;
            Object value = optionalCarModel.get();
            Intrinsics.checkNotNullExpressionValue(value, "optionalCarModel.get()");
            CarModel model = (CarModel) value;
            // If the flow holds no car store, this throws NullPointerException before the model is
            // passed on.
            Objects.requireNonNull(carRepository);
            Intrinsics.checkNotNullParameter(model, "car");
            observable = carRepository.deleteObservable(model);
            Intrinsics.checkNotNullExpressionValue(observable,
                    "create { emitter: ObservableEmitter<Unit> ->\n        mCarStore.delete(car) {\n            emitter.run {\n                onNext(Unit)\n                onComplete()\n            }\n        }\n    }");
        } else {
            Unit unit = Unit.INSTANCE;
            observable = Observable.just(unit);
        }
        return observable;
    }
}
