/*
 * Rx mapping step that turns a CarModel into an Observable. For a valid car, that Observable saves
 * extra measurement data. For an invalid car, it emits a single Unit. The saved record is one
 * MeasurementsGetDataModel built from the car's remote id, the tech spec's gear number, gear ratio
 * and mass, the measurement's remote id, transmission and wheel diameter, and the current time.
 * The save is wrapped in ObservableCreate, so it runs only when the Observable is subscribed.
 */
package unnamed;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem;
import pl.zalroto.dynoroad.rest.model.MeasurementCreateModel;
import pl.zalroto.dynoroad.rest.model.MeasurementsGetDataModel;

public final class SaveMeasurementExtrasFunction
implements ThrowingFunction {
    /**
     * Tech spec supplying the gear and mass values for the saved record.
     */
    public final SaveVehicleDataViewModel.CarTechSpec carTechSpec;
    public final SaveVehicleDataViewModel owner;
    /**
     * Measurement supplying its remote id, transmission and wheel diameter.
     */
    public final MeasurementCreateModel measurement;

    public SaveMeasurementExtrasFunction(SaveVehicleDataViewModel saveVehicleDataViewModel2, SaveVehicleDataViewModel.CarTechSpec carTechSpec2, MeasurementCreateModel measurementCreateModel) {
        this.owner = saveVehicleDataViewModel2;
        this.carTechSpec = carTechSpec2;
        this.measurement = measurementCreateModel;
    }

    @Override
    public final Object apply(Object object) {
        SaveVehicleDataViewModel saveVehicleDataViewModel = this.owner;
        SaveVehicleDataViewModel.CarTechSpec techSpec = this.carTechSpec;
        MeasurementCreateModel measurementCreateModel = this.measurement;
        // The input must be a CarModel, or the cast throws.
        CarModel carModel = (CarModel)object;
        Intrinsics.checkNotNullParameter(saveVehicleDataViewModel, "this$0");
        Intrinsics.checkNotNullParameter(techSpec, "$carTechSpec");
        Intrinsics.checkNotNullParameter(measurementCreateModel, "$measurementResponse");
        Observable observable;
        // An invalid car skips the save but still emits one Unit, so the stream continues either
        // way.
        if (carModel.isValid()) {
            CarStoreFacade carStoreFacade = saveVehicleDataViewModel.carStoreFacade;
            int remoteId = carModel.getRemoteId();
            // brandId holds the gear number, carModelValue the gear ratio, and nameValue the mass
            // in kilograms.
            int brandId = techSpec.getGearNo();
            float carModelValue = techSpec.getGearRatio();
            int nameValue = techSpec.getMassKg();
            int measurementRemoteId = measurementCreateModel.getRemoteId();
            DriveSystem transmission = measurementCreateModel.getTransmission();
            DateUtils dateUtils = DateUtils.INSTANCE;
            long nowSeconds = ViewUtilsKt.nowInSeconds();
            // The current time in seconds is multiplied by 1000 to give milliseconds for the
            // formatter, so 5 seconds becomes 5000.
            String date = ((SimpleDateFormat) DateUtils.dateTimeFormat.getValue()).format(Long.valueOf(nowSeconds * 1000L));
            Intrinsics.checkNotNullExpressionValue(date, "mBackendDateFormat.format(this * MILLIS_PER_SECOND)");
            Float wheelDiameterM = measurementCreateModel.getWheelDiameterM();
            // The constructor takes every field in order. Fields not taken from the car, spec or
            // measurement are filled with zero, an empty string or null.
            List measurements = Collections.singletonList(new MeasurementsGetDataModel(Integer.valueOf(remoteId), null, 0, 0, 0, 0,
                    Integer.valueOf(brandId), Float.valueOf(carModelValue), Integer.valueOf(nameValue), 0.0F, 0.0F, Integer.valueOf(0), "", null,
                    0.0F, null, measurementRemoteId, Float.valueOf(0.0F), 0.0F, Integer.valueOf(0), Integer.valueOf(0),
                    transmission, date, wheelDiameterM, 0.0F, 0.0F));
            Objects.requireNonNull(carStoreFacade);
            Intrinsics.checkNotNullParameter(measurements, "measurements");
            // The store facade and the one-element list are captured here and used only when a
            // subscriber arrives.
            SaveExtrasSource source = new SaveExtrasSource(carStoreFacade, measurements);
            observable = new ObservableCreate<>(source);
            Intrinsics.checkNotNullExpressionValue(observable, "create { emitter: ObservableEmitter<Unit> ->\n                mCarStore.saveExtras(measurements) {\n                    emitter.run {\n                        onNext(Unit)\n                        onComplete()\n                    }\n                }\n            }");
        } else {
            Unit unit = Unit.INSTANCE;
            observable = Observable.just(unit);
        }
        return observable;
    }
}
