package unnamed;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.rest.model.UpdateCarBodyModel;

public final class UpdateCarCommand implements ThrowingFunction {
    public final CarEditViewModel owner;

    public UpdateCarCommand(CarEditViewModel carEditViewModel) {
        this.owner = carEditViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        CarEditViewModel carEditViewModel = this.owner;
        Pair2 pair = (Pair2) obj;
        Intrinsics.e(carEditViewModel, "this$0");
        // pair.first must hold ChangeCarParams and pair.second the stored CarModel.
        CarEditViewModel.ChangeCarParams changeCarParams = (CarEditViewModel.ChangeCarParams) pair.first;
        CarModel carModel = (CarModel) pair.second;
        CarsServiceFacade carsServiceFacade = carEditViewModel.carsServiceFacade;
        // The update targets the car's remote id, not a local one.
        int remoteId = carModel.getRemoteId();
        // Only brand, brand id, engine, model, name, registration number and VIN come from the
        // params; the other slots are null.
        UpdateCarBodyModel body = new UpdateCarBodyModel(changeCarParams.brandName, changeCarParams.vehicleBrandId, changeCarParams.engineName, null, null, null, changeCarParams.modelName, changeCarParams.name, changeCarParams.registrationNumber, null, null, null, null, changeCarParams.vin, 7736, null);
        // The mapper gets both the requested params and the original car model.
        return carsServiceFacade.performRequest(Optional.a, new UpdateCarRequest(carsServiceFacade, remoteId, body)).y(new CarParamsMapper(changeCarParams, carModel));
    }
}
