/*
 * Loads settings for a subscriber. The store check runs on the subscribing thread, and then a
 * SettingsLoadRunnable carrying the enabled flag is queued on the store's dispatcher. The emitter
 * reaches that load only through a ReturnUnitCallable, so subscribe returns before any value is
 * emitted.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CarCacheEmitter implements ObservableOnSubscribe {
    public final SettingsRepository repository;
    public final boolean enabled;

    public CarCacheEmitter(SettingsRepository repository, boolean enabled) {
        this.repository = repository;
        this.enabled = enabled;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        SettingsRepository repository = this.repository;
        boolean enabled = this.enabled;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");

        SettingsStoreHolder settingsStore = repository.settingsStore;
        ReturnUnitCallable returnUnitCallable = new ReturnUnitCallable(emitter);
        Objects.requireNonNull(settingsStore);
        Intrinsics.checkNotNullParameter(returnUnitCallable, "callback");
        settingsStore.store.check();
        // The enabled flag is captured when the emitter is built, not read at load time.
        settingsStore.dispatcher.execute(new SettingsLoadRunnable(settingsStore, enabled, returnUnitCallable));
    }
}
