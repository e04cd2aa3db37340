/*
 * On subscription, saves a report settings model through the holder's repository and signals the
 * result to the subscriber. The store's preconditions are checked on the subscribing thread. A
 * ReportSettingsApplyTask with an EmitterCallback around the emitter is then scheduled on the
 * store's database scheduler, so the write itself runs there, and each subscription schedules its
 * own task.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import java.util.Objects;

import pl.zalroto.dynoroad.rest.model.SettingsModel;

public final class SettingsEmitter implements ObservableOnSubscribe
{
    public final ReportSettingsHolder owner;
    public final SettingsModel settingsModel;

    public SettingsEmitter(final ReportSettingsHolder owner,final SettingsModel settingsModel)
    {
        this.owner = owner;
        this.settingsModel = settingsModel;
    }

    @Override
    public final void subscribe(final ObservableEmitter emitter)
    {
        final ReportSettingsHolder holder = this.owner;
        final SettingsModel settings = this.settingsModel;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(settings, "$settingsModel");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        final ReportSettingsRepository store = holder.reportSettingsStore;
        final EmitterCallback callback = new EmitterCallback(emitter);
        Objects.requireNonNull(store);
        Intrinsics.checkNotNullParameter(settings,"settingsModel");
        Intrinsics.checkNotNullParameter(callback,"callback");

        // If this check throws, subscribe fails before any task is scheduled.
        store.preconditions.check();
        // The emitter is signalled later from the scheduled task through the callback, not from
        // this method.
        store.mDbScheduler.scheduleDirect(new ReportSettingsApplyTask(store,settings,callback));
    }
}
