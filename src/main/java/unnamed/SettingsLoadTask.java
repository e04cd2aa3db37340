/*
 * Runnable that looks up the settings on the thread it runs on. It then posts the result to the UI
 * scheduler, where SettingsLoadedTask hands it to the callback. The callback is never called on
 * the loading thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import pl.zalroto.dynoroad.db.models.SettingsModel;

public final class SettingsLoadTask implements Runnable {
    public final SettingsStoreHolder owner;
    public final Function1 callback;

    public SettingsLoadTask(SettingsStoreHolder repository, Function1 function1) {
        this.owner = repository;
        this.callback = function1;
    }

    @Override
    public final void run() {
        SettingsStoreHolder repository = this.owner;
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(function1, "$callback");
        SettingsModel settings = repository.findSettings();
        repository.uiScheduler.post(new SettingsLoadedTask(function1, settings));
    }
}
