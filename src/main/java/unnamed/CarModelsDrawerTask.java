/*
 * Wraps one call so the drawer is filled only when an executor runs the task; the activity and the
 * list are held until then.
 */
package unnamed;

import java.util.List;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.home.HomeActivity;

/**
 * Starts filling the previous-vehicles drawer from its first row.
 */
public final class CarModelsDrawerTask implements Runnable {
    public final HomeActivity activity;
    public final List<CarModel> carModels;

    public CarModelsDrawerTask(HomeActivity activity, List<CarModel> carModels) {
        this.activity = activity;
        this.carModels = carModels;
    }

    @Override
    public void run() {
        // Index 0 starts at the head of the list.
        activity.addPreviousVehicleItems(carModels, 0);
    }
}
