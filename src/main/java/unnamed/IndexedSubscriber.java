/*
 * On subscription, wraps the emitter and index in an IntegerEmitTask. After the settings store's
 * precondition check, it schedules a ModelLoadRunnable for that index on the store's database
 * scheduler.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class IndexedSubscriber implements ObservableOnSubscribe {
    public final ResultSettingsStore owner;
    public final int index;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ResultSettingsStore store = this.owner;
        final int index = this.index;
        IntegerEmitTask callback = new IntegerEmitTask(emitter, index);
        // The check runs on the subscribing thread, before any work is queued.
        store.preconditions.check();
        store.dbScheduler.scheduleDirect(new ModelLoadRunnable(store, callback, index));
    }

    public IndexedSubscriber(ResultSettingsStore owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
