/*
 * RxJava mapper that bundles each optional cars-update result with the edit parameters and car
 * captured at construction, producing a Triple for the next stage.
 */
package unnamed;

import pl.zalroto.dynoroad.db.models.CarModel;
import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;
import kotlin.Triple;
import pl.zalroto.dynoroad.rest.model.CarsUpdateModel;

public final class CarParamsMapper implements Function<Optional<CarsUpdateModel>, Triple<CarEditViewModel.ChangeCarParams, Integer, Optional<CarsUpdateModel>>> {
    public final CarEditViewModel.ChangeCarParams changeParams;
    public final CarModel car;
    
    public CarParamsMapper(final CarEditViewModel.ChangeCarParams changeParams, final CarModel car) {
        this.changeParams = changeParams;
        this.car = car;
    }
    
    @Override
    public final Triple<CarEditViewModel.ChangeCarParams, Integer, Optional<CarsUpdateModel>> apply(final Optional<CarsUpdateModel> o) {
        // The remote id is read from the car on every apply call rather than once at construction,
        // so it reflects the car's value at that moment.
        return new Triple<>(this.changeParams, this.car.getRemoteId(), o);
    }
}
