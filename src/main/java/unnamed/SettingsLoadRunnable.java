/*
 * A task that loads the settings model and writes the enabled flag into it inside a Realm
 * transaction. It then queues a listener notification, carrying the callback and the flag, on the
 * owner's callback executor. The second constructor reads the listener owner from a settings store
 * holder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.db.models.SettingsModel;

public final class SettingsLoadRunnable implements Runnable {
    public final ListenerOwner owner;
    public final boolean enabled;
    public final Function0 callback;

    @Override
    public final void run() {
        ListenerOwner owner = this.owner;
        boolean enabled = this.enabled;
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        SettingsModel model = owner.getSettings();
        // executeTransaction runs synchronously, so the notification is queued only after this
        // write has finished.
        owner.getRealm().executeTransaction(new SettingsSaveTransaction(model, enabled));
        owner.callbackExecutor.execute(new NotifyListenersRunnable(callback, owner, enabled));
    }

    public SettingsLoadRunnable(ListenerOwner owner, boolean enabled, Function0 callback) {
        this.owner = owner;
        this.enabled = enabled;
        this.callback = callback;
    }

    /** The load CarCacheEmitter queues on the general settings store: its listeners are the store's. */
    public SettingsLoadRunnable(SettingsStoreHolder store, boolean enabled, Function0 callback) {
        this(store.getListenerOwner(), enabled, callback);
    }
}
