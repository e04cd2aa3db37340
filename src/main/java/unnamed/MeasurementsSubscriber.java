/*
 * On subscription, hands the given measurements model and the facade's result store to a
 * MeasurementsDispatchTask. The task runs on the shared DbExecutor, with an EmitterCloser wrapping
 * the emitter as its callback.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import pl.zalroto.dynoroad.rest.model.MeasurementsGetModel;

public final class MeasurementsSubscriber implements ObservableOnSubscribe {
    public final MeasurementResultStoreFacade owner;
    public final MeasurementsGetModel measurements;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        RealmOwner store = this.owner.mMeasurementResultStore;
        final MeasurementsGetModel measurements = this.measurements;
        EmitterCloser callback = new EmitterCloser(emitter);
        store.preconditions.check();
        // Unlike the scheduler-based subscribers, this one queues its work on DbExecutor.INSTANCE.
        // The store's precondition check above runs first, on the subscribing thread.
        DbExecutor.INSTANCE.execute(new MeasurementsDispatchTask(measurements, store, callback));
    }

    public MeasurementsSubscriber(MeasurementResultStoreFacade owner, MeasurementsGetModel measurements) {
        this.owner = owner;
        this.measurements = measurements;
    }
}
