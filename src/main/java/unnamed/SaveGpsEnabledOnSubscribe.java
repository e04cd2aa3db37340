/*
 * An observable source that stores the GPS flag through the repository's settings store. Once the
 * store's callback runs, it emits one Unit and completes.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.Unit;

/**
 * Saves the GPS flag in the settings store; once saved, emits Unit and completes.
 */
public final class SaveGpsEnabledOnSubscribe implements ObservableOnSubscribe<Unit> {
    public final SettingsRepository repository;
    public final boolean gpsEnabled;

    public SaveGpsEnabledOnSubscribe(SettingsRepository repository, boolean gpsEnabled) {
        this.repository = repository;
        this.gpsEnabled = gpsEnabled;
    }

    @Override
    public void subscribe(ObservableEmitter<Unit> emitter) {
        // Each subscription starts its own write and waits for this callback before signalling.
        repository.settingsStore.saveGpsEnabled(gpsEnabled, () -> {
            emitter.onNext(Unit.INSTANCE);
            emitter.onComplete();
            return Unit.INSTANCE;
        });
    }
}
