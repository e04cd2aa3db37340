/*
 * Maps one updated car tech-spec record to a server update and pairs the record with the reply. It
 * builds an UpdateCarBodyModel from the record's drive, mass and wheel fields. It sends that body
 * for the car's remote id through the view model's CarsServiceFacade, then emits the record
 * together with the response.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem;

import kotlin.Pair;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

import pl.zalroto.dynoroad.rest.model.UpdateCarBodyModel;

public final class CarBodyUpdateMapper implements Function {
    public final SaveVehicleDataViewModel viewModel;

    public CarBodyUpdateMapper(final SaveVehicleDataViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // sends the car body update and pairs the input data with the response
    @Override
    public final Object apply(final Object o) {
        final SaveVehicleDataViewModel viewModel = this.viewModel;
        // The input must be an Updated tech-spec record; any other type fails here with a
        // ClassCastException.
        final SaveVehicleDataViewModel.CarTechSpec.Updated data = (SaveVehicleDataViewModel.CarTechSpec.Updated) o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        final CarsServiceFacade repository = viewModel.carsServiceFacade;
        final int carId = data.getCarModel().getRemoteId();
        // Only gear count, gear ratio, mass, rim diameter, wheel aspect ratio, wheel width and
        // drive system are filled. Every other slot is passed as null. The transmission string is
        // parsed into a DriveSystem by its JSON adapter.
        final UpdateCarBodyModel body = new UpdateCarBodyModel(null, null, null, Integer.valueOf(data.getGearNo()),
                Float.valueOf(data.getGearRatio()), Integer.valueOf(data.getMassKg()), null, null, null,
                Float.valueOf(data.getWheelRimDiameterInches()), Integer.valueOf(data.getWheelAspectRatio()), Integer.valueOf(data.getWheelWidthMm()),
                new DriveSystem.Adapter().fromJson(data.getTransmission()), null);
        Objects.requireNonNull(repository);
        final Optional empty = Optional.empty();
        // Keeping the sent record next to each response lets later steps know which record
        // produced which reply.
        return repository.updateObservable(carId, body)
                .map(response -> new Pair<>(data, response));
    }
}
