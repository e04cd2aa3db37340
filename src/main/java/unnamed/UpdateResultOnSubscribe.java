/*
 * Writes new values into one locally stored measurement result and signals when that is done, as
 * the source of an Observable<Unit>. The constructor captures the facade, the result's remote id
 * and each candidate value, and subscribe queues a task on DbExecutor. That task finds the
 * MeasurementResultModel whose remoteId matches, runs a MeasurementUpdater transaction on it if
 * one exists, and then emits a single Unit whether or not a row matched.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.realm.Realm;
import java.util.List;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import kotlin.Unit;

/**
 * MeasurementResultStoreFacade.updateResult's emitter: updates the stored result, then emits Unit.
 */
public final class UpdateResultOnSubscribe implements ObservableOnSubscribe<Unit> {
    public final MeasurementResultStoreFacade facade;
    /**
     * Compared with the model's remoteId field, not with a local primary key.
     */
    public final int measurementId;
    public final String measurementName;
    public final GetMeasure getMeasure;
    public final Integer normalization;
    public final String chartData;
    public final Float pressureHPa;
    public final String rawDataCrc;
    public final Integer rawDataSize;
    public final List rawDataWithCrc;
    public final Float temperatureC;
    public final Integer vehicleWeightKg;
    public final Integer wheelAspectRatio;
    public final Float wheelRimDiameterInches;
    public final Integer wheelWidthMm;

    public UpdateResultOnSubscribe(MeasurementResultStoreFacade facade, int measurementId, String measurementName, GetMeasure getMeasure,
                                   Integer normalization, String chartData, Float pressureHPa, String rawDataCrc, Integer rawDataSize,
                                   List rawDataWithCrc, Float temperatureC, Integer vehicleWeightKg, Integer wheelAspectRatio,
                                   Float wheelRimDiameterInches, Integer wheelWidthMm) {
        this.facade = facade;
        this.measurementId = measurementId;
        this.measurementName = measurementName;
        this.getMeasure = getMeasure;
        this.normalization = normalization;
        this.chartData = chartData;
        this.pressureHPa = pressureHPa;
        this.rawDataCrc = rawDataCrc;
        this.rawDataSize = rawDataSize;
        this.rawDataWithCrc = rawDataWithCrc;
        this.temperatureC = temperatureC;
        this.vehicleWeightKg = vehicleWeightKg;
        this.wheelAspectRatio = wheelAspectRatio;
        this.wheelRimDiameterInches = wheelRimDiameterInches;
        this.wheelWidthMm = wheelWidthMm;
    }

    @Override
    public final void subscribe(ObservableEmitter<Unit> emitter) {
        // mMeasurementResultStore.update(...): applies the non-null changes to the stored result
        // measurementId on the db thread, then emits.
        RealmOwner store = facade.mMeasurementResultStore;
        // The Realm is fetched inside the task, so it is obtained and used on the executor's
        // thread rather than on the subscriber's.
        DbExecutor.INSTANCE.execute(() -> {
            Realm realm = store.getRealm();
            MeasurementResultModel result = realm.where(MeasurementResultModel.class).equalTo("remoteId", measurementId).findFirst();
            if (result != null) {
                // executeTransaction runs synchronously, so the values are committed before the
                // emit below; if the transaction throws, onNext is never reached.
                realm.executeTransaction(new MeasurementUpdater(measurementName, chartData, getMeasure, normalization, pressureHPa, rawDataCrc,
                        rawDataSize, rawDataWithCrc, result, store, temperatureC, vehicleWeightKg, wheelAspectRatio, wheelRimDiameterInches,
                        wheelWidthMm));
            }
            // Also reached when no result matched, so receiving Unit does not prove that anything
            // was changed.
            emitter.onNext(Unit.INSTANCE);
        });
    }
}
