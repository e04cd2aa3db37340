/*
 * Saves a pending measurement result when an RxJava observer subscribes. It checks the captured
 * references and wraps the emitter in an EmitterCompleter2. After the store's preconditions pass,
 * it hands a PendingMeasurementSaveTask to DbExecutor, so the save runs there and reports through
 * the completer. The constructor only stores values; nothing is checked until subscribe runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import java.util.Objects;

import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel;

public final class PendingMeasurementEmitter implements ObservableOnSubscribe {
    public final MeasurementResultStoreFacade owner;
    public final int startIndex;
    public final PendingMeasurementResultModel pendingMeasurement;
    public final Integer fuel;
    public final String name;
    public final int endIndex;
    public final int stepCount;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        MeasurementResultStoreFacade measurementResultStoreFacade = this.owner;
        int startIndex = this.startIndex;
        PendingMeasurementResultModel pendingMeasurementResultModel = this.pendingMeasurement;
        Integer fuel = this.fuel;
        String name = this.name;
        int endIndex = this.endIndex;
        int stepCount = this.stepCount;
        // fuel is the only captured reference not passed to Intrinsics.checkNotNullParameter, so it may be null.
        Intrinsics.checkNotNullParameter(measurementResultStoreFacade, "this$0");
        Intrinsics.checkNotNullParameter(pendingMeasurementResultModel, "$pendingMeasurementResultModel");
        Intrinsics.checkNotNullParameter(name, "$name");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The store is read at subscribe time, so each subscription uses the facade's current
        // mMeasurementResultStore and fails here if it is null.
        RealmOwner measurementResultStore = measurementResultStoreFacade.mMeasurementResultStore;
        // A new completer per subscription binds the task's outcome to this subscriber's emitter.
        EmitterCompleter2 emitterCompleter2 = new EmitterCompleter2(emitter);
        Objects.requireNonNull(measurementResultStore);
        Intrinsics.checkNotNullParameter(pendingMeasurementResultModel, "pendingMeasurementResultModel");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(emitterCompleter2, "callback");
        // The check runs before the task reaches the executor, so if it throws, no save is queued.
        measurementResultStore.preconditions.check();
        // The task takes endIndex before startIndex, the reverse of this class's constructor, so
        // keep that order when editing either one.
        DbExecutor.INSTANCE.execute(new PendingMeasurementSaveTask(measurementResultStore, emitterCompleter2, pendingMeasurementResultModel, fuel, name, endIndex, startIndex, stepCount));
    }

    public PendingMeasurementEmitter(MeasurementResultStoreFacade measurementResultStoreFacade, int startIndex, PendingMeasurementResultModel pendingMeasurementResultModel, Integer fuel, String name, int endIndex, int stepCount) {
        this.owner = measurementResultStoreFacade;
        this.startIndex = startIndex;
        this.pendingMeasurement = pendingMeasurementResultModel;
        this.fuel = fuel;
        this.name = name;
        this.endIndex = endIndex;
        this.stepCount = stepCount;
    }


}
