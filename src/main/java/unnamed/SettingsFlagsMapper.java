/*
 * Turns each token value into a stream of pairs: whether the Optional token holds a value, and the
 * auto-login flag from the settings store. A new pair is emitted every time the settings
 * observable emits.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

import kotlin.Pair;

/**
 * Pairs "a token is stored" with the stored "remember account" (auto-login) setting.
 */
public final class SettingsFlagsMapper implements Function<Object, ObservableSource<Pair<Boolean, Boolean>>> {
    public final SettingsRepository settingsStoreFacade;

    public SettingsFlagsMapper(SettingsRepository settingsStoreFacade) {
        this.settingsStoreFacade = settingsStoreFacade;
    }

    @Override
    public ObservableSource<Pair<Boolean, Boolean>> apply(Object token) {
        // The cast throws ClassCastException if anything other than an Optional arrives here.
        boolean hasToken = ((Optional<?>) token).isPresent();
        // hasToken is fixed for this token. Every later settings emission reuses it with the new
        // auto-login value.
        Observable<Pair<Boolean, Boolean>> flags = settingsStoreFacade.getObservable()
                .map(settings -> new Pair<>(hasToken, settings.getAutoLogin()));
        return flags;
    }
}
