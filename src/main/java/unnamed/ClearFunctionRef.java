/*
 * Kotlin function reference bound to a VehicleBrandRepository's clear method. invoke checks the
 * repository's preconditions, schedules a LoadAndCallbackRunnable on the repository's dbScheduler,
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

public final class ClearFunctionRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        Function0 callback = (Function0) value;
        VehicleBrandRepository store = (VehicleBrandRepository) this.receiver;
        Objects.requireNonNull(store);
        // The check runs on the calling thread, so a failure surfaces to the caller before any
        // work is scheduled.
        store.preconditions.check();
        store.dbScheduler.scheduleDirect(new LoadAndCallbackRunnable(store, callback));
        return Unit.INSTANCE;
    }

    public ClearFunctionRef(VehicleBrandRepository store) {
        // Arity 1 matches the single Function0 argument taken by invoke.
        super(1, store, VehicleBrandRepository.class, "clear", "clear(Lkotlin/jvm/functions/Function0;)V", 0);
    }
}
