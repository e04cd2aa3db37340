/*
 * Adapts SettingsStoreHolder.get to a one-argument Kotlin function. Invoking it with a callback
 * first makes sure the holder is initialized, then hands a SettingsLoadTask for that callback to
 * the holder's executor, and returns Unit once the task is handed over.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Objects;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GetSettingsFunction extends FunctionReferenceImpl implements Function1 {
    public GetSettingsFunction(SettingsStoreHolder receiver) {
        super(1, receiver, SettingsStoreHolder.class, "get", "get(Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public Object invoke(Object arg) {
        Function1 callback = (Function1) arg;
        // A null callback fails here under the name p0, before the receiver is touched.
        Intrinsics.checkParameterIsNotNull(callback, "p0");
        SettingsStoreHolder settingsStoreHolder = (SettingsStoreHolder) this.receiver;
        Objects.requireNonNull(settingsStoreHolder);
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        settingsStoreHolder.initializer.ensureInitialized();
        settingsStoreHolder.executor.execute(new SettingsLoadTask(settingsStoreHolder, callback));
        return Unit.INSTANCE;
    }
}
