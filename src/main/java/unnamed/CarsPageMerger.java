/*
 * Turns one page of cars into a stream that also asks for the following page. If the page is the
 * last one, it emits only that page. Otherwise it merges a request for the next page, made with
 * the same token, with the current page.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import pl.zalroto.dynoroad.rest.model.CarsGetModel;

public final class CarsPageMerger implements Function {
    public final CarsServiceFacade repository;
    public final String token;

    @Override
    public final Object apply(Object value) {
        CarsServiceFacade repository = this.repository;
        String token = this.token;
        CarsGetModel model = (CarsGetModel) value;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(token, "$token");
        Intrinsics.checkNotNullExpressionValue(model, "cars");
        Observable observable;
        // Example: currentPage 2 with lastPage 5 requests page 3 and emits page 2 alongside it,
        // while currentPage 5 with lastPage 5 emits only page 5.
        if ((model.getCurrentPage() == model.getLastPage() ? 1 : 0) != 0) {
            observable = Observable.just(model);
        } else {
            // The repository call gets the same token and the page number plus one, so the next
            // request continues from this page.
            observable = Observable.merge(repository.getCarsObservable(token, model.getCurrentPage() + 1), Observable.just(model));
            Intrinsics.checkNotNullExpressionValue(observable,
                    "merge(\n            getCarsObservable(token, (cars.currentPage + 1)),\n            Observable.just(cars))");
        }
        return observable;
    }

    public CarsPageMerger(CarsServiceFacade repository, String token) {
        this.repository = repository;
        this.token = token;
    }
}
