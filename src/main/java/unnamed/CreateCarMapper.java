package unnamed;

import pl.zalroto.dynoroad.rest.model.CreateCarBodyModel;

/**
 * Given a fresh token, posts the same car body to the create endpoint and wraps each returned car
 * in an Optional.
 */
public final class CreateCarMapper extends LambdaBase implements OneArgCallback {
    public final CarsRepository repository;
    public final CreateCarBodyModel body;

    @Override
    public Object invoke(Object value) {
        String freshToken = (String) value;
        Intrinsics.e(freshToken, "freshToken");
        // toObservable lets the single create result join observable-based chains.
        Observable observable = repository.carsService.create(freshToken, body).toObservable().map(CarModelOptionalMapper.INSTANCE);
        Intrinsics.d(observable,
                "mCarsService.create(freshToken, body)\n                .toObservable()\n                .map { carModel ->\n                    Optional.of(carModel)\n                }");
        return observable;
    }

    public CreateCarMapper(CarsRepository repository, CreateCarBodyModel body) {
        super(1);
        this.repository = repository;
        this.body = body;
    }
}
