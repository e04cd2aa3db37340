package unnamed;

import android.os.Handler;

import io.realm.Realm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import pl.zalroto.dynoroad.db.models.SettingsModel;

/**
 * The general settings store as SettingsLoadRunnable and NotifyListenersRunnable see it: the stored
 * settings row (through the settings store), listeners told when advanced features are switched on
 * or off (through the dispatcher's thread), and the executor that runs that telling.
 */
public final class ListenerOwner {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public final Handler dispatcher;
    public final SettingsStoreHolder store;
    public final Executor callbackExecutor;

    public ListenerOwner(SettingsStoreHolder store, Handler dispatcher, Executor callbackExecutor) {
        this.store = store;
        this.dispatcher = dispatcher;
        this.callbackExecutor = callbackExecutor;
    }

    /** The stored settings row itself (managed, to be changed in a transaction). */
    public SettingsModel getSettings() {
        return store.getSettings();
    }

    public Realm getRealm() {
        return store.getRealm();
    }

    public interface Listener {
        void handleEnabled();

        void handleDisabled();
    }
}
