package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Keeps a brand's engines in the store up to date (OptionalEnginesMapper): the vehicles service,
 * the scheduler its requests run on, and the store the engines go to.
 */
public final class EnginesRepository {
    public final VehiclesServiceFacade measurementService;
    public final Scheduler ioScheduler;
    public final VehiclesRepository vehiclesStore;

    public EnginesRepository(VehiclesServiceFacade measurementService, Scheduler ioScheduler, VehiclesRepository vehiclesStore) {
        this.measurementService = measurementService;
        this.ioScheduler = ioScheduler;
        this.vehiclesStore = vehiclesStore;
    }
}
