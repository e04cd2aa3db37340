/*
 * Callable reference to VehicleBrandRepository.getBrands: invoking it with a callback runs the
 * repository's preconditions check, then schedules a BrandsRequest on the repository's database
 * scheduler and returns Unit without waiting for the brands.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

public final class GetBrandsFunction extends TypedFieldHolder implements OneArgCallback {
    public GetBrandsFunction(VehicleBrandRepository receiver) {
        super(1, receiver, VehicleBrandRepository.class, "getBrands", "getBrands(Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        OneArgCallback callback = (OneArgCallback) o;
        Intrinsics.checkNotNullParameter(callback, "p0");
        VehicleBrandRepository repository = (VehicleBrandRepository) this.receiver;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(callback, "callback");
        // This runs on the calling thread before scheduling, so if it throws, no request is
        // queued.
        repository.preconditions.check();
        repository.dbScheduler.scheduleDirect(new BrandsRequest(repository, callback));
        return Unit.INSTANCE;
    }
}
