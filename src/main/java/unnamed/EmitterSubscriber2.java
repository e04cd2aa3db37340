/*
 * Rx source that, on each subscription, queues a MeasurementNameQueryTask for the stored id on the
 * result store's executor. The task reports back through an EmitterCallback that wraps the
 * subscriber's emitter, so values reach the subscriber only when the task runs.
 */
package unnamed;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class EmitterSubscriber2 implements ObservableOnSubscribe {
    public final MeasurementResultStoreFacade facade;
    public final Integer id;

    public EmitterSubscriber2(MeasurementResultStoreFacade measurementResultStoreFacade, Integer num) {
        this.facade = measurementResultStoreFacade;
        this.id = num;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        MeasurementResultStoreFacade measurementResultStoreFacade = this.facade;
        Integer num = this.id;
        Intrinsics.checkNotNullParameter(measurementResultStoreFacade, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        RealmOwner owner = measurementResultStoreFacade.mMeasurementResultStore;
        EmitterCallback resultCallback = new EmitterCallback(emitter);
        Objects.requireNonNull(owner);
        Intrinsics.checkNotNullParameter(resultCallback, "callback");
        // The store's preconditions are checked on the subscribing thread before the task is
        // queued, so any exception from the check is thrown from subscribe rather than inside the
        // task.
        owner.preconditions.check();
        owner.executor.execute(new MeasurementNameQueryTask(owner, num, resultCallback));
    }
}
