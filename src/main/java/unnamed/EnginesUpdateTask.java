/*
 * Runnable that writes a brand's engine list into the repository's Realm and then notifies the
 * caller on the UI scheduler. The insert runs inside executeTransaction, so it is committed as a
 * whole before the callback is scheduled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.rest.model.VehiclesEnginesModel;

public final class EnginesUpdateTask implements Runnable {
    public final int $brandId;
    public final String $brandName;
    public final Function0 $callback;
    public final VehiclesEnginesModel $engines;
    public final VehicleBrandRepository owner;

    public EnginesUpdateTask(VehicleBrandRepository vehicleBrandRepository, Function0 function0, int i, VehiclesEnginesModel vehiclesEnginesModel, String str) {
        this.owner = vehicleBrandRepository;
        this.$callback = function0;
        this.$brandId = i;
        this.$engines = vehiclesEnginesModel;
        this.$brandName = str;
    }

    @Override
    public final void run() {
        VehicleBrandRepository vehicleBrandRepository = this.owner;
        Function0 function0 = this.$callback;
        int brandId = this.$brandId;
        VehiclesEnginesModel engines = this.$engines;
        String brandName = this.$brandName;
        // These checks fail with an error naming the captured value before any database work
        // starts; brandId is a primitive and needs none.
        Intrinsics.checkNotNullParameter(vehicleBrandRepository, "this$0");
        Intrinsics.checkNotNullParameter(function0, "$callback");
        Intrinsics.checkNotNullParameter(engines, "$engines");
        Intrinsics.checkNotNullParameter(brandName, "$brandName");
        vehicleBrandRepository.getRealm().executeTransaction(new EngineInsertTransaction(vehicleBrandRepository, brandId, engines, brandName));
        // This is scheduled only after the transaction returns. If the transaction throws, run
        // exits early and the callback never fires.
        vehicleBrandRepository.uiScheduler.scheduleDirect(new FunctionRunnable(function0));
    }
}
