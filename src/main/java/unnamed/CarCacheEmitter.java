package unnamed;

import java.util.Objects;

public final class CarCacheEmitter implements vw2 {
    public final SettingsRepository repository;
    public final boolean enabled;

    public CarCacheEmitter(SettingsRepository repository, boolean enabled) {
        this.repository = repository;
        this.enabled = enabled;
    }

    @Override
    public final void a(uw2 emitter) {
        SettingsRepository repository = this.repository;
        boolean enabled = this.enabled;
        xb3.e(repository, "this$0");
        xb3.e(emitter, "emitter");

        SettingsStore settingsStore = repository.settingsStore;
        ReturnUnitCallable returnUnitCallable = new ReturnUnitCallable(emitter);
        // Throws NullPointerException before any task is queued if there is no settingsStore.
        Objects.requireNonNull(settingsStore);
        xb3.e(returnUnitCallable, "callback");
        // check() runs on the caller's thread; the load goes to the store dispatcher with the
        // enabled flag captured at construction.
        settingsStore.store.check();
        settingsStore.dispatcher.execute(new SettingsLoadRunnable(settingsStore, enabled, returnUnitCallable));
    }
}
