/*
 * Wraps a callback and the settings it receives in a Runnable; each run passes those settings to
 * the callback.
 */
package unnamed;

import pl.zalroto.dynoroad.db.models.ProfileSettingsModel;

/**
 * Hands the loaded profile settings to their callback.
 */
public final class ProfileSettingsNotifier implements Runnable {
    public final OneArgCallback callback;
    public final ProfileSettingsModel settings;

    public ProfileSettingsNotifier(OneArgCallback callback, ProfileSettingsModel settings) {
        this.callback = callback;
        this.settings = settings;
    }

    @Override
    public final void run() {
        // Passes the settings exactly as given to the constructor, null included.
        callback.invoke(settings);
    }
}
