package unnamed;

import androidx.lifecycle.ViewModel;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Loads the vehicle brand catalogue for a screen (LoadBrandsFunction): from the backend when none is
 * stored yet, else from the store.
 */
public final class PerformViewModel extends ViewModel {
    public final VehiclesServiceFacade measurementService;
    public final Scheduler scheduler;
    public final VehiclesRepository brandsStoreFacade;

    public PerformViewModel(VehiclesServiceFacade measurementService, Scheduler scheduler, VehiclesRepository brandsStoreFacade) {
        this.measurementService = measurementService;
        this.scheduler = scheduler;
        this.brandsStoreFacade = brandsStoreFacade;
    }
}
