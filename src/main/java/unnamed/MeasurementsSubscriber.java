package unnamed;

import pl.zalroto.dynoroad.rest.model.MeasurementsGetModel;

public final class MeasurementsSubscriber implements ObservableSource {
    public final MeasurementResultStoreFacade owner;
    public final MeasurementsGetModel measurements;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        MeasurementRealmOwner store = this.owner.store;
        final MeasurementsGetModel measurements = this.measurements;
        // Results reach the emitter through this callback once the scheduled task runs.
        EmitterCallback callback = new EmitterCallback(emitter);
        // Checked before scheduling, so a failed guard throws on the subscribing thread and no
        // task is queued.
        store.accessGuard.check();
        store.dbScheduler.schedule(new GetMeasurementsTask(measurements, store, callback));
    }

    public MeasurementsSubscriber(MeasurementResultStoreFacade owner, MeasurementsGetModel measurements) {
        this.owner = owner;
        this.measurements = measurements;
    }
}
