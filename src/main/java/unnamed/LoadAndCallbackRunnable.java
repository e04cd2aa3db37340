/*
 * A Runnable that works on the given vehicle brand repository. It first calls h0 on the
 * repository's realm with a BrandsLoadedConsumer, then schedules the callback through
 * RunActionTaskB on the repository's UI scheduler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class LoadAndCallbackRunnable implements Runnable {
    public final VehicleBrandRepository owner;
    public final Function0 callback;

    public LoadAndCallbackRunnable(VehicleBrandRepository vehicleBrandRepository, Function0 function0) {
        this.owner = vehicleBrandRepository;
        this.callback = function0;
    }

    private static void loadThenNotify(VehicleBrandRepository repository, Function0 callback) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // The callback is scheduled only after h0 returns. If h0 throws, the callback is never
        // scheduled.
        repository.getRealm().h0(new BrandsLoadedConsumer(repository));
        repository.uiScheduler.scheduleDirect(new RunActionTaskB(callback));
    }

    @Override
    public final void run() {
        loadThenNotify(this.owner, this.callback);
    }
}
