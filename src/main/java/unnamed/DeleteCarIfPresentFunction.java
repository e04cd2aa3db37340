package unnamed;

import java.util.Objects;

import pl.zalroto.dynoroad.db.models.CarModel;

public final class DeleteCarIfPresentFunction implements RxFunction {

    public final CarDeleteFlow flow;

    public DeleteCarIfPresentFunction(CarDeleteFlow flow) {
        this.flow = flow;
    }

    /**
     * Both branches yield an observable of Unit, so callers get the same type whether or not a car
     * was found.
     */
    @Override
    public final Object apply(Object o) {
        CarDeleteFlow flow = this.flow;
        Optional optionalCarModel = (Optional) o;
        Intrinsics.checkNotNullParameter(flow, "this$0");
        Observable observable;
        if (optionalCarModel.isPresent()) {
            CarRepository carRepository = flow.carRepository;
            Object value = optionalCarModel.get();
            Intrinsics.checkNotNullExpressionValue(value, "optionalCarModel.get()");
            CarModel model = (CarModel) value;
            // A null repository throws here, before any deletion is set up.
            Objects.requireNonNull(carRepository);
            Intrinsics.checkNotNullParameter(model, "car");
            // The deletion runs only when the observable is subscribed, not when this method
            // returns.
            DeleteCarOnSubscribe onSubscribe = new DeleteCarOnSubscribe(carRepository, model);
            observable = new CreateObservable<>(onSubscribe);
            Intrinsics.checkNotNullExpressionValue(observable,
                    "create { emitter: ObservableEmitter<Unit> ->\n        mCarStore.delete(car) {\n            emitter.run {\n                onNext(Unit)\n                onComplete()\n            }\n        }\n    }");
        } else {
            // With no car, a single Unit is emitted and nothing is deleted.
            Unit unit = Unit.INSTANCE;
            observable = new JustObservable<>(unit);
        }
        return observable;
    }
}
