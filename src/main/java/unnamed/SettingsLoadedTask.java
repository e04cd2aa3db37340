/*
 * A Runnable that holds settings and a callback, and passes the settings to the callback on
 * whatever thread runs it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import pl.zalroto.dynoroad.db.models.SettingsModel;

/**
 * Hands the loaded settings to the callback of SettingsStoreHolder.get.
 */
public final class SettingsLoadedTask implements Runnable {
    public final Function1 callback;
    public final SettingsModel settings;

    public SettingsLoadedTask(Function1 callback, SettingsModel settings) {
        this.callback = callback;
        this.settings = settings;
    }

    @Override
    public final void run() {
        // The raw Function1 accepts any value, so the settings are passed as given, null included.
        callback.invoke(settings);
    }
}
