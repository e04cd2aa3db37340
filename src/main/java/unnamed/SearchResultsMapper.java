package unnamed;

import java.util.List;

public final class SearchResultsMapper implements Function {
    public final MeasurementResultStoreFacade measurementResultStoreFacade;

    public SearchResultsMapper(MeasurementResultStoreFacade measurementResultStoreFacade) {
        this.measurementResultStoreFacade = measurementResultStoreFacade;
    }

    @Override
    public final Object apply(Object o) {
        MeasurementResultStoreFacade facade = this.measurementResultStoreFacade;
        Pair pair = (Pair) o;
        Intrinsics.checkNotNullParameter(facade, "$measurementResultStoreFacade");
        final String searchBy = (String) pair.first;
        List results = (List) pair.second;
        Intrinsics.checkNotNullExpressionValue(searchBy, "searchBy");
        final boolean searchEmpty;
        Observable observable;
        if (searchBy.length() == 0) {
            searchEmpty = true;
        } else {
            searchEmpty = false;
        }

        if (searchEmpty) {
            Observable countObservable = new ObservableCreate<>(new CarResultsCountOnSubscribe(facade, null));
            Intrinsics.checkNotNullExpressionValue(countObservable,
                    "create { emitter: ObservableEmitter<Int> ->\n        mMeasurementResultStore.getCarResultsCount(optionalCarId) { resultModelsCount ->\n            emitter.onNext(resultModelsCount)\n        }\n    }");
            observable = countObservable;
        } else {
            observable = Observable.just(0);
        }

        return observable.map((Function<Integer, Pair>) count -> new Pair<>(results, count));
    }
}
