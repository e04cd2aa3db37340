/*
 * Callable reference to a vehicle brand repository's clear operation: invoking it with a callback
 * checks the repository's preconditions, queues a LoadAndCallbackRunnable on its database
 * scheduler, and returns Unit without waiting for that work.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

public final class ClearFunctionReference extends FunctionReferenceImpl implements Function1 {
    public ClearFunctionReference(VehicleBrandRepository receiver) {
        // Describes the referenced member: arity 1, the bound repository, the owner class, the
        // name clear and its JVM signature.
        super(1, receiver, VehicleBrandRepository.class, "clear", "clear(Lkotlin/jvm/functions/Function0;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Function0 callback = (Function0) o;
        Intrinsics.checkNotNullParameter(callback, "");
        VehicleBrandRepository store = (VehicleBrandRepository) this.receiver;
        Objects.requireNonNull(store);
        Intrinsics.checkNotNullParameter(callback, "callback");
        store.preconditions.check();
        store.dbScheduler.scheduleDirect(new LoadAndCallbackRunnable(store, callback));
        return Unit.INSTANCE;
    }
}
