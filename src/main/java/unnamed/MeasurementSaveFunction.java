/*
 * Rx mapping step that turns loaded result settings into an Observable that saves a pending
 * measurement. The view model, server response, pending measurement, optional car and tech spec
 * are fixed at construction, and apply adds the normalization from the incoming
 * ResultSettingsModel. Everything is captured in a PendingMeasurementEmitter wrapped in
 * ObservableCreate. Nothing is saved until the returned Observable is subscribed, since
 * ObservableCreate runs its source only on subscription.
 */
package unnamed;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Objects;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.PendingMeasurementResultModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;
import pl.zalroto.dynoroad.rest.model.MeasurementCreateModel;

public final class MeasurementSaveFunction implements ThrowingFunction {
    public final SaveVehicleDataViewModel viewModel;
    public final MeasurementCreateModel measurementResponse;
    public final PendingMeasurementResultModel pendingMeasurement;
    /**
     * Raw Optional that holds a CarModel or is empty; when it is empty the measurement is saved
     * with a null car id.
     */
    public final Optional optionalCarModel;
    public final SaveVehicleDataViewModel.CarTechSpec carTechSpec;

    public MeasurementSaveFunction(SaveVehicleDataViewModel saveVehicleDataViewModel, MeasurementCreateModel measurementCreateModel, PendingMeasurementResultModel pendingMeasurementResultModel, Optional optional, SaveVehicleDataViewModel.CarTechSpec carTechSpec) {
        this.viewModel = saveVehicleDataViewModel;
        this.measurementResponse = measurementCreateModel;
        this.pendingMeasurement = pendingMeasurementResultModel;
        this.optionalCarModel = optional;
        this.carTechSpec = carTechSpec;
    }

    @Override
    public final Object apply(Object o) {
        // The fields are copied to locals and null-checked together; a null in any of them throws
        // before anything is built.
        SaveVehicleDataViewModel viewModel = this.viewModel;
        MeasurementCreateModel measurementResponse = this.measurementResponse;
        PendingMeasurementResultModel pendingMeasurement = this.pendingMeasurement;
        Optional optionalCarModel = this.optionalCarModel;
        SaveVehicleDataViewModel.CarTechSpec carTechSpec = this.carTechSpec;
        ResultSettingsModel resultSettingsModel = (ResultSettingsModel) o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(measurementResponse, "$measurementResponse");
        Intrinsics.checkNotNullParameter(pendingMeasurement, "$pendingMeasurement");
        Intrinsics.checkNotNullParameter(optionalCarModel, "$optionalCarModel");
        Intrinsics.checkNotNullParameter(carTechSpec, "$carTechSpec");
        MeasurementResultStoreFacade measurementResultStoreFacade = viewModel.measurementResultStoreFacade;
        // The measurement is keyed by the server's remote id from the create response.
        int remoteId = measurementResponse.getRemoteId();
        CarModel carModel = (CarModel) optionalCarModel.orElse(null);
        // A present car contributes its remote id, so a car with remote id 12 yields carId 12; an
        // absent car yields null.
        Integer carId = carModel != null ? Integer.valueOf(carModel.getRemoteId()) : null;
        String name = measurementResponse.getName();
        Integer normalization = resultSettingsModel.getNormalization();
        // The settings must already hold a normalization; a null throws here, before the store is
        // touched.
        Intrinsics.checkNotNull(normalization);
        int intValue = normalization;
        int transmission = carTechSpec.getTransmission();
        Objects.requireNonNull(measurementResultStoreFacade);
        Intrinsics.checkNotNullParameter(pendingMeasurement, "pendingMeasurementResultModel");
        Intrinsics.checkNotNullParameter(name, "name");
        // All values are fixed now, and the emitter passes them to the store only when the
        // Observable is subscribed.
        PendingMeasurementEmitter pendingMeasurementEmitter = new PendingMeasurementEmitter(measurementResultStoreFacade, remoteId, pendingMeasurement, carId, name, intValue, transmission);
        ObservableCreate observableCreate = new ObservableCreate<>(pendingMeasurementEmitter);
        Intrinsics.checkNotNullExpressionValue(observableCreate, "create { emitter: ObservableEmitter<Unit> ->\n        mMeasurementResultStore.save(remoteId, pendingMeasurementResultModel, carId, name, normalization, transmission) {\n            emitter.onNext(Unit)\n        }\n    }");
        return observableCreate;
    }
}
