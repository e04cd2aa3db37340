/*
 * Reads the profile settings row through findOrCreate on the thread running this task. It then
 * posts a ProfileSettingsNotifier to MainThreadExecutor, so the callback gets the model through
 * that executor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.ProfileSettingsModel;

public final class ProfileSettingsLoader implements Runnable {

    public final SingleRowStore source;

    public final OneArgCallback callback;

    public ProfileSettingsLoader(SingleRowStore source, OneArgCallback callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SingleRowStore profileSettingsSource = this.source;
        OneArgCallback resultCallback = this.callback;
        Intrinsics.checkNotNullParameter(profileSettingsSource, "this$0");
        Intrinsics.checkNotNullParameter(resultCallback, "$callback");
        // The result is cast, so a source that yields anything other than a ProfileSettingsModel
        // fails here with ClassCastException.
        ProfileSettingsModel model = (ProfileSettingsModel) profileSettingsSource.findOrCreate();
        MainThreadExecutor.INSTANCE.execute(new ProfileSettingsNotifier(resultCallback, model));
    }
}
