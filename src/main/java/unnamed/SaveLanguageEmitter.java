/*
 * An observable source that writes the language code through the settings store. From the store's
 * completion callback, it emits that same code and completes.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.Unit;

/**
 * SettingsRepository.saveLanguage's emitter: stores the language, then emits it and completes.
 */
public final class SaveLanguageEmitter implements ObservableOnSubscribe<Integer> {
    public final SettingsRepository repository;
    public final int language;

    public SaveLanguageEmitter(SettingsRepository repository, int language) {
        this.repository = repository;
        this.language = language;
    }

    @Override
    public final void subscribe(ObservableEmitter<Integer> emitter) {
        repository.settingsStore.saveLanguage(language, () -> {
            // It emits the requested value rather than one read back, so subscribers get the code
            // they asked to save.
            emitter.onNext(language);
            emitter.onComplete();
            return Unit.INSTANCE;
        });
    }
}
