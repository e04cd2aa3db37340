/*
 * Rx step that receives a Pair of requested measurement changes and the result of applying them
 * via hardware, and decides whether to send the change to the backend. If the hardware step
 * succeeded and returned measurement data, it clears the view model's progress subject. It then
 * reads each optional field, converts the raw data chunks into RawData and calls the measurement
 * service's updateObservable. Each result from that call goes to UpdateMeasurementResultFunction
 * through switchMap. In every other case it re-emits the hardware result unchanged as a single
 * item.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.math.MathKt;

import pl.zalroto.dynoroad.rest.helpers.measurement.Normalization;
import pl.zalroto.dynoroad.rest.helpers.measurement.RawData;
import pl.zalroto.dynoroad.rest.helpers.measurement.RawDataChunk;

public final class UpdateMeasurementFunction
implements Function {
    /**
     * View model supplying the progress subject, the normalization translator and the measurement
     * service used by apply.
     */
    public final MeasurementsViewModel owner;

    public UpdateMeasurementFunction(MeasurementsViewModel measurementEditViewModel) {
        this.owner = measurementEditViewModel;
    }

    @Override
    public final Object apply(Object object) {
        MeasurementsViewModel measurementEditViewModel = this.owner;
        // The input must be a Pair whose first item is UpdateMeasurementDetails and whose second
        // is UpdateMeasurementViaHwResult, or the casts throw.
        Pair pair = (Pair)object;
        Intrinsics.checkNotNullParameter(measurementEditViewModel, "this$0");
        MeasurementsViewModel.UpdateMeasurementDetails updateMeasurementDetails = (MeasurementsViewModel.UpdateMeasurementDetails)pair.getFirst();
        MeasurementsViewModel.UpdateMeasurementViaHwResult updateMeasurementViaHwResult = (MeasurementsViewModel.UpdateMeasurementViaHwResult)pair.getSecond();
        // A null hardware result throws here, before either branch runs.
        Intrinsics.checkNotNullExpressionValue(updateMeasurementViaHwResult, "updateResult");
        Observable observable;
        String message;
        // Both conditions must hold. A success flag with null measurement data falls through to
        // re-emitting the result.
        if (updateMeasurementViaHwResult.changeViaHwSucceeded && updateMeasurementViaHwResult.measurementData != null) {
            // Sends an empty Optional to the progress subject before the backend call is built,
            // and only on this branch.
            measurementEditViewModel.mUpdateViaHwProgressSubject.onNext(java.util.Optional.empty());
            int remoteId = updateMeasurementDetails.originalModel.getRemoteId();
            String chartData = updateMeasurementViaHwResult.measurementData.getMeasurementData.chartData;
            // If a normalization is present, for example 2, it goes through the translator. If it
            // is absent, normalization stays null and the service receives null.
            Number normalizationValue = (Integer)updateMeasurementDetails.optionalUpdateNormalization.orElse(null);
            Normalization normalization;
            if (normalizationValue == null) {
                normalization = null;
            } else {
                int intValue = normalizationValue.intValue();
                normalization = measurementEditViewModel.mNormalizationTranslator.translate(intValue);
            }
            // Each optional field becomes null when absent, so fields not in the request reach the
            // service as null.
            Float rimDiameter = updateMeasurementDetails.optionalUpdateRimDiameter.orElse(null);
            Float temperatureValue = updateMeasurementDetails.optionalUpdateTemperature.orElse(null);
            // The temperature is rounded to the nearest whole number, so 21.6 becomes 22 and 21.4
            // becomes 21.
            Integer temperature = temperatureValue == null ? null : Integer.valueOf(MathKt.roundToInt(temperatureValue.floatValue()));
            Integer tireAspectRatio = updateMeasurementDetails.optionalUpdateTireAspectRatio.orElse(null);
            Integer tireWidth = updateMeasurementDetails.optionalUpdateTireWidth.orElse(null);
            Integer vehicleWeight = updateMeasurementDetails.optionalUpdateVehicleWeight.orElse(null);
            ChunkedDataTransfer.Data runtimeRawData = updateMeasurementViaHwResult.measurementData.getMeasurementData.rawData;
            Intrinsics.checkNotNullParameter(runtimeRawData, "runtimeRawData");
            String crc = runtimeRawData.crc;
            Iterable chunks = runtimeRawData.chunks;
            // The initial capacity is the chunk count when chunks is a Collection, and 10
            // otherwise.
            ArrayList<RawDataChunk> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(chunks, 10));
            // Each transfer chunk is copied into a RawDataChunk, keeping its crc and data in the
            // same order. The overall crc is carried over unchanged.
            for (ChunkedDataTransfer.DataChunk chunk : (Iterable<ChunkedDataTransfer.DataChunk>) chunks) {
                list.add(new RawDataChunk(chunk.crc, chunk.data));
            }
            RawData rawData = new RawData(crc, list);
            BaseMeasurementService measurementServiceFacade = measurementEditViewModel.mMeasurementServiceFacade;
            Objects.requireNonNull(measurementServiceFacade);
            Intrinsics.checkNotNullParameter(chartData, "chartData");
            Intrinsics.checkNotNullParameter(rawData, "rawData");
            // The fourth argument is always null here.
            observable = measurementServiceFacade.updateObservable(remoteId, chartData, normalization, null, rawData, rimDiameter, temperature, tireAspectRatio, tireWidth, vehicleWeight)
                    .switchMap(new UpdateMeasurementResultFunction(measurementEditViewModel, updateMeasurementDetails, updateMeasurementViaHwResult));
            message = "{\n        mUpdateViaHwProgressSubject.onNext(Optional.empty())\n\n        mMeasurementServiceFacade.updateObservable(\n                updateDetails.originalModel.remoteId,\n                updateResult.measurementData.getMeasurementData.chartData,\n                normalization = updateDetails.optionalUpdateNormalization.orElse(null)?.run {\n                    mNormalizationTranslator.translate(this)\n                },\n                rimDiameterInches = updateDetails.optionalUpdateRimDiameter.orElse(null),\n                temperature = updateDetails.optionalUpdateTemperature.orElse(null)?.roundToInt(),\n                pressure = if (BuildConfigExt.isDevelopment()) {\n                    updateDetails.optionalUpdatePressure.orElse(null)\n                } else {\n                    null\n                },\n                tireAspectRatio = updateDetails.optionalUpdateTireAspectRatio.orElse(null),\n                tireWidthMm = updateDetails.optionalUpdateTireWidth.orElse(null),\n                vehicleWeightKg = updateDetails.optionalUpdateVehicleWeight.orElse(null),\n                rawData = mRawDataTranslator.translate(updateResult.measurementData.getMeasurementData.rawData)\n        ).switchMap { result ->\n            if (result) {\n                mMeasurementResultStoreFacade.updateObservable(\n                        updateDetails.originalModel.remoteId,\n                        getMeasure = updateResult.measurementData.getMeasure,\n                        normalization = updateDetails.optionalUpdateNormalization.orElse(null),\n                        chartData = updateResult.measurementData.getMeasurementData.chartData,\n                        pressureHPa = updateDetails.optionalUpdatePressure.orElse(null),\n                        rawDataCrc = updateResult.measurementData.getMeasurementData.rawData.crc,\n                        rawDataSize = updateResult.measurementData.getMeasurementData.rawData.size,\n                        rawDataWithCrc = updateResult.measurementData.getMeasurementData.rawData.chunks.map { (crc, data) ->\n                            data to crc\n                        },\n                        temperatureC = updateDetails.optionalUpdateTemperature.orElse(null),\n                        vehicleWeightKg = updateDetails.optionalUpdateVehicleWeight.orElse(null),\n                        wheelAspectRatio = updateDetails.optionalUpdateTireAspectRatio.orElse(null),\n                        wheelRimDiameterInches = updateDetails.optionalUpdateRimDiameter.orElse(null),\n                        wheelWidthMm = updateDetails.optionalUpdateTireWidth.orElse(null)\n                ).doOnNext {\n                    val measurementDetails = mLastMeasurementPreparedToEditSubject.value\n\n                    mLastMeasurementPreparedToEditSubject.onNext(measurementDetails.first to measurementDetails.second.apply {\n                        updateDetails.optionalUpdateNormalization.ifPresent {\n                            normalization = it\n                        }\n                        updateDetails.optionalUpdateVehicleWeight.ifPresent {\n                            carMassKg = it\n                        }\n                        updateDetails.optionalUpdateTemperature.ifPresent {\n                            temperatureC = it\n                        }\n                        updateDetails.optionalUpdatePressure.ifPresent {\n                            pressureHPa = it\n                        }\n                        updateDetails.optionalUpdateTireWidth.ifPresent {\n                            wheelWidthMm = it\n                        }\n                        updateDetails.optionalUpdateTireAspectRatio.ifPresent {\n                            wheelAspectRatio = it\n                        }\n                        updateDetails.optionalUpdateRimDiameter.ifPresent {\n                            wheelRimDiameterInches = it\n                        }\n                    })\n                }.map {\n                    updateResult\n                }\n            } else {\n                Observable.just(UpdateMeasurementViaHwResult(false))\n            }\n        }\n    }";
        } else {
            // Failed or data-less hardware results pass through with no backend call and no
            // progress update.
            observable = Observable.just(updateMeasurementViaHwResult);
            message = "{\n        Observable.just(updateResult)\n    }";
        }
        // Both branches assign a non-null observable. The message text serves only as the label in
        // the exception that would be thrown for null.
        Intrinsics.checkNotNullExpressionValue(observable, message);
        return observable;
    }
}
