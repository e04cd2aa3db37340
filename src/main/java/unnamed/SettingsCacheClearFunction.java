/*
 * Callable reference to SettingsStoreHolder.clear taking a completion callback. It runs the
 * holder's precondition check on the calling thread, then hands a RealmClearTask for the holder
 * and callback to the shared database executor, and returns Unit without waiting for the clear.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Objects;

public final class SettingsCacheClearFunction extends TypedFieldHolder implements OneArgCallback {
    public SettingsCacheClearFunction(SettingsStoreHolder cache) {
        super(1, cache, SettingsStoreHolder.class, "clear", "clear(Lkotlin/jvm/functions/Function0;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Function0 function0 = (Function0) obj;
        Intrinsics.checkNotNullParameter(function0, "");
        SettingsStoreHolder cache = (SettingsStoreHolder) this.receiver;
        // The receiver comes from the TypedFieldHolder constructor; a null holder fails here,
        // before the precondition check or any queueing.
        Objects.requireNonNull(cache);
        Intrinsics.checkNotNullParameter(function0, "callback");
        cache.preconditions.check();
        DbExecutor.INSTANCE.execute(new RealmClearTask(cache, function0));
        return Unit.INSTANCE;
    }
}
