/*
 * Given a fresh auth token, it builds the request that creates a car from the stored body, and
 * each created car comes out wrapped in an Optional.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.Observable;
import java.util.Optional;
import kotlin.jvm.internal.Lambda;

import pl.zalroto.dynoroad.rest.model.CreateCarBodyModel;

public final class CreateCarMapper extends Lambda implements Function1 {
    public final CarsServiceFacade repository;
    public final CreateCarBodyModel body;

    @Override
    public Object invoke(Object value) {
        String freshToken = (String) value;
        // A null token fails here with an exception before any request is made.
        Intrinsics.checkNotNullParameter(freshToken, "freshToken");
        // toObservable turns the service result into an Observable so it fits Observable chains,
        // and each emitted car is then wrapped with Optional.of.
        Observable observable = repository.carsService.createCar(freshToken, body).toObservable().map(Optional::of);
        Intrinsics.checkNotNullExpressionValue(observable,
                "mCarsService.create(freshToken, body)\n                .toObservable()\n                .map { carModel ->\n                    Optional.of(carModel)\n                }");
        return observable;
    }

    public CreateCarMapper(CarsServiceFacade repository, CreateCarBodyModel body) {
        super(1);
        this.repository = repository;
        this.body = body;
    }
}
