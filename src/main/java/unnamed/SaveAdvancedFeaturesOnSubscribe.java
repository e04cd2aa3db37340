/*
 * An observable source that writes the advanced-features flag through the repository's settings
 * store. From the store's completion callback, it emits one Unit and completes.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.Unit;

/**
 * Saves the advanced-features flag in the settings store; once saved, emits Unit and completes.
 */
public final class SaveAdvancedFeaturesOnSubscribe implements ObservableOnSubscribe<Unit> {
    public final SettingsRepository repository;
    public final boolean advancedFeaturesEnabled;

    public SaveAdvancedFeaturesOnSubscribe(SettingsRepository repository, boolean advancedFeaturesEnabled) {
        this.repository = repository;
        this.advancedFeaturesEnabled = advancedFeaturesEnabled;
    }

    @Override
    public void subscribe(ObservableEmitter<Unit> emitter) {
        // Signals come only from this callback, so a subscriber sees no item until the store calls
        // back.
        repository.settingsStore.saveAdvancedFeatures(advancedFeaturesEnabled, () -> {
            emitter.onNext(Unit.INSTANCE);
            emitter.onComplete();
            return Unit.INSTANCE;
        });
    }
}
