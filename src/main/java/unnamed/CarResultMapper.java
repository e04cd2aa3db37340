package unnamed;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import java.util.Optional;
import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

/** CarModelRemoteIdMapper's last step: the car (or none) with its measurements to clean up, as CarListViewModel pairs them. */
public final class CarResultMapper implements Function<List<MeasurementResultModel>, CarListViewModel.CarDataToCleanUp> {
    public final Optional<CarModel> optionalCarModel;

    public CarResultMapper(Optional<CarModel> optionalCarModel) {
        this.optionalCarModel = optionalCarModel;
    }

    @Override
    public CarListViewModel.CarDataToCleanUp apply(List<MeasurementResultModel> measurementsToCleanUp) {
        return new CarListViewModel.CarDataToCleanUp(optionalCarModel.orElse(null), measurementsToCleanUp);
    }
}
