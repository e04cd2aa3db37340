package unnamed;

import java.util.Objects;

import pl.zalroto.dynoroad.rest.model.UpdateCarBodyModel;

public final class CarBodyUpdateMapper implements MapFunction {
    public final CarBodyViewModel viewModel;

    public CarBodyUpdateMapper(final CarBodyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // sends the car body update and pairs the input data with the response
    @Override
    public final Object apply(final Object o) {
        final CarBodyViewModel viewModel = this.viewModel;
        final CarBodyViewModel.CarBodyData data = (CarBodyViewModel.CarBodyData) o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        final CarRepository repository = viewModel.carRepository;
        // The car id comes from the incoming data, not from the view model.
        final int carId = data.carId;
        // Only the measured fields and the mapped option are filled; the nulls and the constant
        // are passed unchanged.
        final UpdateCarBodyModel body = new UpdateCarBodyModel(null, null, null, Integer.valueOf(data.weight),
                Float.valueOf(data.dragCoefficient), Integer.valueOf(data.driveType), null, null, null,
                Float.valueOf(data.frontalArea), Integer.valueOf(data.gearCount), Integer.valueOf(data.wheelSize),
                viewModel.optionMapper.toApiValue(data.selectedOption), null, 8647, null);
        // A missing repository fails here, before any request is made.
        Objects.requireNonNull(repository);
        final Optional empty = Optional.EMPTY;
        return repository.request(empty, new UpdateCarBodyRequest(repository, carId, body))
                .map(response -> new Pair2<>(data, response));
    }
}
