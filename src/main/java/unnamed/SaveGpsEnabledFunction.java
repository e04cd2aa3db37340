/*
 * Turns each incoming GPS flag into an Observable that saves the flag through the view model's
 * settings store facade. It then maps the save's emission with a ConstantBooleanMapper built from
 * the same flag. Nothing is saved until that Observable is subscribed.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Objects;

public final class SaveGpsEnabledFunction implements Function {
    public final SettingsViewModel settingsViewModel;

    public SaveGpsEnabledFunction(SettingsViewModel settingsViewModel) {
        this.settingsViewModel = settingsViewModel;
    }

    @Override
    public final Object apply(Object o) {
        SettingsViewModel settingsViewModel = this.settingsViewModel;
        Boolean gpsEnabled = (Boolean) o;
        Intrinsics.checkNotNullParameter(settingsViewModel, "this$0");
        SettingsRepository settingsStoreFacade = settingsViewModel.mSettingsStoreFacade;
        // A null flag fails here, before anything is built, and the unboxing on the next line
        // relies on this check.
        Intrinsics.checkNotNullExpressionValue(gpsEnabled, "gpsEnabled");
        boolean booleanValue = gpsEnabled;
        Objects.requireNonNull(settingsStoreFacade);
        SaveGpsEnabledOnSubscribe onSubscribe = new SaveGpsEnabledOnSubscribe(settingsStoreFacade, booleanValue);
        // ObservableCreate runs SaveGpsEnabledOnSubscribe once per subscriber, so subscribing
        // twice saves twice.
        Observable<Unit> observable = new ObservableCreate<>(onSubscribe);
        Intrinsics.checkNotNullExpressionValue(observable,
                "create { emitter: ObservableEmitter<Unit> ->\n        mSettingsStore.saveGpsEnabled(gpsEnabled) {\n            emitter.run {\n                onNext(Unit)\n                onComplete()\n            }\n        }\n    }");
        return observable.map(new ConstantBooleanMapper(gpsEnabled));
    }
}
