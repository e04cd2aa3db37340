package unnamed;

import java.util.Objects;

import pl.zalroto.dynoroad.rest.model.SettingsModel;

public final class SettingsEmitter implements ObservableSource
{
    public final ReportSettingsHolder owner;
    public final SettingsModel settingsModel;

    public SettingsEmitter(final ReportSettingsHolder owner,final SettingsModel settingsModel)
    {
        this.owner = owner;
        this.settingsModel = settingsModel;
    }

    @Override
    public final void subscribe(final Emitter emitter)
    {
        final ReportSettingsHolder holder = this.owner;
        final SettingsModel settings = this.settingsModel;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(settings, "$settingsModel");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        final ReportSettingsRepository store = holder.reportSettingsStore;
        final SettingsCallback callback = new SettingsCallback(emitter);
        Objects.requireNonNull(store);
        Intrinsics.checkNotNullParameter(settings,"settingsModel");
        Intrinsics.checkNotNullParameter(callback,"callback");

        store.realmProvider.open();
        store.dbScheduler.submit(new LoadSettingsTask(store,settings,callback));
    }
}
