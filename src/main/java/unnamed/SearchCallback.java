package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What a vehicles search task found: emitted once, then the search's observable completes. */
public class SearchCallback implements Function1<List<?>, Unit> {
    public final ObservableEmitter emitter;

    public SearchCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public Unit invoke(List<?> found) {
        emitter.onNext(found);
        emitter.onComplete();
        return Unit.INSTANCE;
    }
}
