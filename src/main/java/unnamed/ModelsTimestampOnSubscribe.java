package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import java.util.Optional;
import kotlin.Unit;

/**
 * Reads when a brand's models were last downloaded (QueryTimestampTask on the db scheduler) and
 * emits it once as an Optional, empty when the brand has no timestamp row, then completes.
 */
public final class ModelsTimestampOnSubscribe implements ObservableOnSubscribe<Optional<Long>> {
    public final DatabaseSource store;
    public final int brandId;

    public ModelsTimestampOnSubscribe(DatabaseSource store, int brandId) {
        this.store = store;
        this.brandId = brandId;
    }

    @Override
    public void subscribe(ObservableEmitter<Optional<Long>> emitter) {
        DatabaseSchedulers schedulers = store.schedulers;
        OneArgCallback<Long, Unit> callback = timestamp -> {
            emitter.onNext(Optional.ofNullable(timestamp));
            emitter.onComplete();
            return Unit.INSTANCE;
        };
        schedulers.preconditions.check();
        schedulers.dbScheduler.scheduleDirect(new QueryTimestampTask(schedulers, brandId, callback));
    }
}
