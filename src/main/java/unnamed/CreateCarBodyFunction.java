/*
 * Turns car-body parameters into a create request: it fills in a local id when none is given, maps
 * the drive system, builds a CreateCarBodyModel and sends it through the API client's call that
 * logs in again when required. The resulting stream pairs the original parameters with the server
 * response.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Optional;
import kotlin.Pair;

import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem;
import pl.zalroto.dynoroad.rest.model.CreateCarBodyModel;

public final class CreateCarBodyFunction implements ThrowingFunction {
    public final CarBodyRepository repository;

    public CreateCarBodyFunction(final CarBodyRepository carBodyRepository) {
        this.repository = carBodyRepository;
    }

    @Override
    public final Object apply(final Object o) {
        final CarBodyRepository repository = this.repository;
        final CarBodyRepository.Params params = (CarBodyRepository.Params) o;
        CarsServiceFacade apiClient = repository.apiClient;
        String localId = params.localId;
        // A missing local id becomes the current time in milliseconds as text, e.g. 1234 ms gives
        // "1234".
        if (localId == null) {
            localId = Intrinsics.stringPlus("", System.currentTimeMillis());
        }
        DriveSystem driveSystem = repository.driveSystemMapper.toDriveSystem(params.driveSystem);
        // mask 128: the eighth argument takes its default value
        CreateCarBodyModel model = new CreateCarBodyModel(params.brand, params.model, params.productionYear, params.engineCapacity,
                params.enginePower, params.engineCode, localId, null, params.version, params.weight, params.torque,
                params.gearCount, driveSystem, params.description);
        Optional empty = Optional.empty();
        // Keeping params in the Pair lets later steps match each response to the request that
        // produced it.
        return apiClient.performAndReloginIfRequired2(empty, new CreateCarMapper(apiClient, model)).map(response -> new Pair<>(params, response));
    }
}
