package unnamed;

import pl.zalroto.dynoroad.rest.model.CarsGetModel;

/**
 * Turns one page of cars into an observable of that page plus the next page's request, using the
 * same token.
 */
public final class CarsPageMerger implements ThrowingFunction {
    public final CarsRepository repository;
    public final String token;

    @Override
    public final Object apply(Object value) {
        CarsRepository repository = this.repository;
        String token = this.token;
        CarsGetModel model = (CarsGetModel) value;
        Intrinsics.e(repository, "this$0");
        Intrinsics.e(token, "$token");
        Intrinsics.d(model, "cars");
        Observable observable;
        // On the last page this page is emitted alone. Otherwise the next page is merged in, so
        // pages are not guaranteed to arrive in page order.
        if ((model.getCurrentPage() == model.getLastPage() ? 1 : 0) != 0) {
            observable = new JustObservable<>(model);
        } else {
            observable = Observable.merge(repository.getCarsObservable(token, model.getCurrentPage() + 1), new JustObservable<>(model));
            Intrinsics.d(observable,
                    "merge(\n            getCarsObservable(token, (cars.currentPage + 1)),\n            Observable.just(cars))");
        }
        return observable;
    }

    public CarsPageMerger(CarsRepository repository, String token) {
        this.repository = repository;
        this.token = token;
    }
}
