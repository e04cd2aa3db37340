package unnamed;

import kotlin.jvm.functions.Function0;

/** Deletes every row of the store's model class in one Realm write, then calls back, on the thread that runs it. */
public final class RealmClearTask implements Runnable {
    public final ModelStore<?> store;
    public final Function0 callback;

    public RealmClearTask(ModelStore<?> store, Function0 callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public void run() {
        store.getRealm().executeTransaction(realm -> realm.delete(store.getModelClass()));
        callback.invoke();
    }
}
