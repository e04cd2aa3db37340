package unnamed;

import pl.zalroto.dynoroad.db.models.SettingsModel;

public final class SettingsLoadTask implements Runnable {
    public final SettingsModelRepository owner;
    public final OneArgCallback callback;

    public SettingsLoadTask(SettingsModelRepository repository, OneArgCallback function1) {
        this.owner = repository;
        this.callback = function1;
    }

    @Override
    public final void run() {
        SettingsModelRepository repository = this.owner;
        OneArgCallback function1 = this.callback;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(function1, "$callback");
        // Looks up the settings by id on the current thread. The result is handed to the callback
        // through uiScheduler.
        SettingsModel settings = repository.getRealm().findSettings(repository.getSettingsId());
        repository.uiScheduler.post(new SettingsLoadedTask(function1, settings));
    }
}
