/*
 * Observable subscribe logic that restores a settings model through the result settings store. The
 * work is scheduled on the store's database scheduler, and the outcome goes back to the emitter
 * through ResultSettingsUpdater.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import java.util.Objects;

import pl.zalroto.dynoroad.rest.model.SettingsModel;

public final class SettingsSubscribe implements ObservableOnSubscribe {
    public final ResultSettingsStoreFacade owner;
    public final SettingsModel settingsModel;

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        ResultSettingsStoreFacade this$0 = this.owner;
        SettingsModel settingsModel2 = this.settingsModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(settingsModel2, "$settingsModel");
        Intrinsics.checkNotNullParameter(observableEmitter, "emitter");
        ResultSettingsStore store = this$0.resultSettingsStore;
        ResultSettingsUpdater callback = new ResultSettingsUpdater(observableEmitter);
        Objects.requireNonNull(store);
        Intrinsics.checkNotNullParameter(settingsModel2, "settingsModel");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Preconditions run on the subscribing thread; an exception thrown inside an
        // ObservableCreate subscribe reaches the observer as onError before anything is scheduled.
        store.preconditions.check();
        // scheduleDirect queues the restore and returns at once; the emitter is fed later from the
        // scheduler's thread.
        store.dbScheduler.scheduleDirect(new RestoreSettingsTask(store, settingsModel2, callback));
    }

    public SettingsSubscribe(ResultSettingsStoreFacade owner, SettingsModel settingsModel) {
        this.owner = owner;
        this.settingsModel = settingsModel;
    }
}
