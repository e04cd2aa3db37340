/*
 * Pairs a result list with a count: for an empty search string it asks the result store for the
 * count of all cars' results, otherwise it uses 0, and it emits the results together with that
 * count.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchResultsMapper implements Function {
    public final MeasurementResultStoreFacade measurementResultStoreFacade;

    public SearchResultsMapper(MeasurementResultStoreFacade measurementResultStoreFacade) {
        this.measurementResultStoreFacade = measurementResultStoreFacade;
    }

    @Override
    public final Object apply(Object o) {
        MeasurementResultStoreFacade facade = this.measurementResultStoreFacade;
        kotlin.Pair pair = (kotlin.Pair) o;
        Intrinsics.checkNotNullParameter(facade, "$measurementResultStoreFacade");
        final String searchBy = (String) pair.getFirst();
        List results = (List) pair.getSecond();
        Intrinsics.checkNotNullExpressionValue(searchBy, "searchBy");
        final boolean searchEmpty;
        Observable observable;
        // Only the empty string counts as empty, so a string of spaces takes the zero branch.
        if (searchBy.length() == 0) {
            searchEmpty = true;
        } else {
            searchEmpty = false;
        }

        if (searchEmpty) {
            // A null car id requests the count across all cars; this source emits a Long and then
            // completes.
            Observable countObservable = facade.getCarResultsCountObservable(null);
            Intrinsics.checkNotNullExpressionValue(countObservable,
                    "create { emitter: ObservableEmitter<Int> ->\n        mMeasurementResultStore.getCarResultsCount(optionalCarId) { resultModelsCount ->\n            emitter.onNext(resultModelsCount)\n        }\n    }");
            observable = countObservable;
        } else {
            observable = Observable.just(0);
        }

        // Typed over Number because one branch emits a Long and the other an Integer; for example,
        // search "" with 12 stored results gives (results, 12), and search "ab" gives (results,
        // 0).
        return observable.map((Function<Number, kotlin.Pair>) count -> new kotlin.Pair<>(results, count));
    }
}
