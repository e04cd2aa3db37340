package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;
import java.util.Objects;

import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

/**
 * Measurement result store facade as a wrapper of old callback based store.
 *
 * @property mMeasurementResultStore measurement result store to be wrapped
 */
public final class MeasurementResultStoreFacade {
    public final RealmOwner mMeasurementResultStore;

    /**
     * Deletes requested result.
     *
     * @param measurementResult result model to be deleted
     */
    public final Observable<Unit> deleteResult(MeasurementResultModel measurementResult) {
        Intrinsics.checkNotNullParameter(measurementResult, "measurementResult");
        DeleteResultOnSubscribe onSubscribe = new DeleteResultOnSubscribe(this, measurementResult);
        ObservableCreate observable = new ObservableCreate<>(onSubscribe);
        Intrinsics.checkNotNullExpressionValue(observable,
                "create { emitter: ObservableEmitter<Unit> ->\n                mMeasurementResultStore.delete(measurementResult) {\n                    emitter.onNext(Unit)\n                }\n            }");
        return observable;
    }

    /**
     * Emits the results of the given car.
     *
     * @param carId optional car id
     */
    public final Observable<List<MeasurementResultModel>> getCarResults(final Integer carId) {
        CarResultsOnSubscribe onSubscribe = new CarResultsOnSubscribe(this, carId);
        ObservableCreate observable = new ObservableCreate<>(onSubscribe);
        Intrinsics.checkNotNullExpressionValue(observable,
                "create { emitter: ObservableEmitter<List<MeasurementResultModel>> ->\n                mMeasurementResultStore.getCarResults(carId) { resultModels ->\n                    emitter.onNext(resultModels)\n                }\n            }");
        return observable;
    }

    /**
     * Update Measurement result
     *
     * @param facade facade whose store is updated
     * @param measurementId         id of result
     * @param measurementName     name of result
     * @param getMeasure getMeasure
     * @param normalization normalization
     * @param chartData chartdata
     * @param pressureHPa pressure
     * @param rawDataCrc rawdata
     * @param rawDataSize rawdata
     * @param rawDataWithCrc rawdata
     * @param temperatureC temperature
     * @param vehicleWeightKg car weight
     * @param wheelAspectRatio car wheel stuff
     * @param wheelRimDiameterInches car wheel stuff
     * @param wheelWidthMm car wheel stuff
     * @param defaultsMask bit mask of the parameters that are replaced by null
     */
    public static Observable updateResult(MeasurementResultStoreFacade facade, int measurementId, String measurementName, GetMeasure getMeasure, Integer normalization, String chartData, Float pressureHPa, String rawDataCrc, Integer rawDataSize, List rawDataWithCrc, Float temperatureC, Integer vehicleWeightKg, Integer wheelAspectRatio, Float wheelRimDiameterInches, Integer wheelWidthMm, int defaultsMask) {
        String nameArg = (defaultsMask & 2) != 0 ? null : measurementName;
        GetMeasure measureArg = (defaultsMask & 4) != 0 ? null : getMeasure;
        Integer normalizationArg = (defaultsMask & 8) != 0 ? null : normalization;
        String chartDataArg = (defaultsMask & 16) != 0 ? null : chartData;
        Float pressureArg = (defaultsMask & 32) != 0 ? null : pressureHPa;
        String crcArg = (defaultsMask & 64) != 0 ? null : rawDataCrc;
        Integer sizeArg = (defaultsMask & 128) != 0 ? null : rawDataSize;
        List rawDataArg = (defaultsMask & 256) != 0 ? null : rawDataWithCrc;
        Float temperatureArg = (defaultsMask & 512) != 0 ? null : temperatureC;
        Integer weightArg = (defaultsMask & 1024) != 0 ? null : vehicleWeightKg;
        Integer aspectRatioArg = (defaultsMask & 2048) != 0 ? null : wheelAspectRatio;
        Float rimDiameterArg = (defaultsMask & 4096) != 0 ? null : wheelRimDiameterInches;
        Integer widthArg = (defaultsMask & 8192) != 0 ? null : wheelWidthMm;
        Objects.requireNonNull(facade);
        ObservableCreate observable = new ObservableCreate<>(new UpdateResultOnSubscribe(
                facade,
                measurementId,
                nameArg,
                measureArg,
                normalizationArg,
                chartDataArg,
                pressureArg,
                crcArg,
                sizeArg,
                rawDataArg,
                temperatureArg,
                weightArg,
                aspectRatioArg,
                rimDiameterArg,
                widthArg
        ));
        Intrinsics.checkNotNullExpressionValue(observable,
                "create { emitter: ObservableEmitter<Unit> ->\n        mMeasurementResultStore.update(\n                measurementId,\n                measurementName,\n                getMeasure,\n                normalization,\n                chartData,\n                pressureHPa,\n                rawDataCrc,\n                rawDataSize,\n                rawDataWithCrc,\n                temperatureC,\n                vehicleWeightKg,\n                wheelAspectRatio,\n                wheelRimDiameterInches,\n                wheelWidthMm\n        ) {\n            emitter.onNext(Unit)\n        }\n    }");
        return observable;
    }

    public final Observable<Long> getCarResultsCountObservable(Integer carId) {
        return new ObservableCreate<>(emitter -> mMeasurementResultStore.getCarResultsCount(carId, count -> {
            emitter.onNext(count);
            emitter.onComplete();
            return Unit.INSTANCE;
        }));
    }

    public final Observable<Unit> clearObservable() {
        return new ObservableCreate<>(emitter -> mMeasurementResultStore.clear(() -> {
            emitter.onNext(Unit.INSTANCE);
            emitter.onComplete();
            return Unit.INSTANCE;
        }));
    }

    public MeasurementResultStoreFacade(RealmOwner mMeasurementResultStore) {
        Intrinsics.checkNotNullParameter(mMeasurementResultStore, "mMeasurementResultStore");

        this.mMeasurementResultStore = mMeasurementResultStore;
    }
}
