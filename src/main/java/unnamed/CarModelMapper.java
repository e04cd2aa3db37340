/*
 * Maps an incoming pair, whose first element is an update request, to an observable that runs a
 * car update in the owner's car store using the request's fields. Only the first element of the
 * pair is read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import kotlin.Pair;

import java.util.Objects;

public final class CarModelMapper implements ThrowingFunction {

    public final CarViewModel owner;

    public CarModelMapper(CarViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        CarViewModel owner = this.owner;
        // The input must be a Pair whose first element is a CarViewModel.UpdateRequest; any other
        // type fails with a ClassCastException.
        Pair pair = (Pair) input;
        CarViewModel.UpdateRequest request = (CarViewModel.UpdateRequest) pair.getFirst();
        CarStore carStore = owner.mCarStore;
        Objects.requireNonNull(carStore);
        // Nothing is updated here: ObservableCreate runs its subscribe callback once for each
        // subscriber, so the store work happens only when the returned observable is subscribed.
        ObservableCreate observable = new ObservableCreate<>(new UpdateCarOnSubscribe(carStore, request.remoteId, request.gearNo, request.gearRatio, request.massKg, request.transmission, request.wheelAspectRatio, request.wheelRimDiameterInches, request.wheelWidthMm));

        Intrinsics.checkNotNullExpressionValue(observable,
                "create { emitter: ObservableEmitter<CarModel> ->\n        mCarStore.update(\n                remoteId, gearNo, gearRatio, massKg, transmission, wheelAspectRatio, wheelRimDiameterInches, wheelWidthMm\n        ) { carModel ->\n            emitter.run {\n                onNext(carModel)\n                onComplete()\n            }\n        }\n    }");

        return observable;
    }
}
