/*
 * RxJava function that turns edited car params and the stored car into a server update. It builds
 * an update body from the params. It sends the body for the car's remote id through the view
 * model's cars service facade. It maps each response, together with the params and the car, into a
 * triple.
 */
package unnamed;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.rest.model.UpdateCarBodyModel;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import pl.zalroto.dynoroad.rest.model.CarsUpdateModel;

public final class UpdateCarCommand implements Function<Pair<CarEditViewModel.ChangeCarParams, CarModel>, Observable<Triple<CarEditViewModel.ChangeCarParams, Integer, Optional<CarsUpdateModel>>>> {
    public final CarEditViewModel owner;

    public UpdateCarCommand(CarEditViewModel carEditViewModel) {
        this.owner = carEditViewModel;
    }

    @Override
    public final Observable<Triple<CarEditViewModel.ChangeCarParams, Integer, Optional<CarsUpdateModel>>> apply(Pair<CarEditViewModel.ChangeCarParams, CarModel> obj) {
        CarEditViewModel carEditViewModel = this.owner;
        Pair<CarEditViewModel.ChangeCarParams, CarModel> pair = obj;
        Intrinsics.checkNotNullParameter(carEditViewModel, "this$0");
        CarEditViewModel.ChangeCarParams changeCarParams = pair.getFirst();
        CarModel carModel = pair.getSecond();
        CarsServiceFacade carsServiceFacade = carEditViewModel.mCarsServiceFacade;
        // The update is addressed by the car's remote id.
        int remoteId = carModel.getRemoteId();
        // Only brand name, brand id, engine name, model name, name, registration number and vin
        // come from the params; every other body field is passed as null.
        UpdateCarBodyModel body = new UpdateCarBodyModel(changeCarParams.brandName, changeCarParams.vehicleBrandId, changeCarParams.engineName, null, null, null, changeCarParams.modelName, changeCarParams.name, changeCarParams.registrationNumber, null, null, null, null, changeCarParams.vin);
        // CarParamsMapper receives both the params and the car, so each response is mapped
        // alongside them.
        return carsServiceFacade.updateObservable(remoteId, body).map(new CarParamsMapper(changeCarParams, carModel));
    }
}
