package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Objects;

public final class SettingsCacheClearFunction extends TypedFieldHolder implements OneArgCallback {
    public SettingsCacheClearFunction(SettingsCache cache) {
        super(1, cache, SettingsCache.class, "clear", "clear(Lkotlin/jvm/functions/Function0;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Function0 function0 = (Function0) obj;
        Intrinsics.checkNotNullParameter(function0, "");
        SettingsCache cache = (SettingsCache) this.receiver;
        Objects.requireNonNull(cache);
        Intrinsics.checkNotNullParameter(function0, "callback");
        cache.accessGuard.check();
        cache.executor.submit(new SettingsRefreshTask(cache, function0));
        return Unit.INSTANCE;
    }
}
