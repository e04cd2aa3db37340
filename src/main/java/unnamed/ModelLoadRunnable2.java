/*
 * Updates stored settings and then notifies a callback. It runs two Realm transactions around a
 * precondition check, then posts the callback to the owner's dispatcher. The callback is posted
 * only after all of these steps succeed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.db.models.SettingsModel;

public final class ModelLoadRunnable2 implements Runnable {
    public final SettingsStoreHolder owner;
    public final Function0 callback;
    public final boolean forceRefresh;

    @Override
    public final void run() {
        SettingsStoreHolder owner = this.owner;
        Function0 callback = this.callback;
        boolean forceRefresh = this.forceRefresh;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");

        // The settings are fetched before the first transaction, and the forceRefresh flag is
        // passed through to the GPS updater.
        SettingsModel settings = owner.getSettings();
        owner.getRealm().executeTransaction(new GpsEnabledUpdater(settings, forceRefresh));
        owner.preconditions.check();
        // Settings are read again so the second transaction works on what the store returns after
        // the first transaction and the check.
        SettingsModel reloadedSettings = owner.getSettings();
        owner.getRealm().executeTransaction(new ManualModificationMarker(reloadedSettings));
        // The callback is posted rather than invoked, so it runs on the dispatcher's thread; if an
        // earlier step throws, it is never posted.
        owner.dispatcher.post(new FunctionRunnable(callback));
    }

    public ModelLoadRunnable2(SettingsStoreHolder owner, Function0 callback, boolean forceRefresh) {
        this.owner = owner;
        this.callback = callback;
        this.forceRefresh = forceRefresh;
    }
}
