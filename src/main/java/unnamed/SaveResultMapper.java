/*
 * A flatMap step that converts the backend's created performance to a result model and saves it as
 * a one-element list through the store facade. It then emits the pair's boolean for each emission
 * of that save observable.
 */
package unnamed;

import java.util.Collections;
import java.util.Optional;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import pl.zalroto.dynoroad.rest.model.PerformanceCreateModel;

/**
 * Stores the performance the backend created, then passes on the pair's flag.
 */
public final class SaveResultMapper implements Function<Pair<Optional<PerformanceCreateModel>, Boolean>, ObservableSource<Boolean>> {
    public final PerformanceResultStoreFacade performanceResultStoreFacade;

    public SaveResultMapper(PerformanceResultStoreFacade performanceResultStoreFacade) {
        this.performanceResultStoreFacade = performanceResultStoreFacade;
    }

    @Override
    public final ObservableSource<Boolean> apply(Pair<Optional<PerformanceCreateModel>, Boolean> pair) {
        // get on an empty Optional throws NoSuchElementException, which RxJava delivers as onError
        // on this stream.
        Observable<?> saved = performanceResultStoreFacade.saveAllObservable(
                Collections.singletonList(MainViewModel.toResultModel(pair.getFirst().get())));
        return saved.map(unit -> pair.getSecond());
    }
}
