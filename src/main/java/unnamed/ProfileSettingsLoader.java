package unnamed;

import pl.zalroto.dynoroad.db.models.ProfileSettingsModel;

public final class ProfileSettingsLoader implements Runnable {

    public final ProfileSettingsSource source;

    public final ResultCallback callback;

    public ProfileSettingsLoader(ProfileSettingsSource source, ResultCallback callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ProfileSettingsSource profileSettingsSource = this.source;
        ResultCallback resultCallback = this.callback;
        Intrinsics.checkNotNullParameter(profileSettingsSource, "this$0");
        Intrinsics.checkNotNullParameter(resultCallback, "$callback");
        // The lookup runs on the thread running this task.
        ProfileSettingsModel model = profileSettingsSource.getDatabase().findProfileSettings(profileSettingsSource.getProfileKey());
        // The model is passed on unchanged, on callbackExecutor rather than the loading thread.
        profileSettingsSource.callbackExecutor.execute(new ProfileSettingsNotifier(resultCallback, model));
    }
}
