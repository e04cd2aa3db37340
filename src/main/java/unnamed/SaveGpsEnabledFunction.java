package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Objects;

public final class SaveGpsEnabledFunction implements ux2 {
    public final SettingsViewModel settingsViewModel;

    public SaveGpsEnabledFunction(SettingsViewModel settingsViewModel) {
        this.settingsViewModel = settingsViewModel;
    }

    @Override
    public final Object d(Object o) {
        SettingsViewModel settingsViewModel = this.settingsViewModel;
        // The cast throws ClassCastException if anything other than a Boolean arrives.
        Boolean gpsEnabled = (Boolean) o;
        Intrinsics.checkNotNullParameter(settingsViewModel, "this$0");
        SettingsStoreFacade settingsStoreFacade = settingsViewModel.settingsStoreFacade;
        Intrinsics.checkNotNullExpressionValue(gpsEnabled, "gpsEnabled");
        boolean booleanValue = gpsEnabled;
        // Throws NullPointerException before any observable is built if the view model has no
        // store.
        Objects.requireNonNull(settingsStoreFacade);
        SaveGpsEnabledOnSubscribe onSubscribe = new SaveGpsEnabledOnSubscribe(settingsStoreFacade, booleanValue);
        tw2 observable = new iz2<>(onSubscribe);
        Intrinsics.checkNotNullExpressionValue(observable,
                "create { emitter: ObservableEmitter<Unit> ->\n        mSettingsStore.saveGpsEnabled(gpsEnabled) {\n            emitter.run {\n                onNext(Unit)\n                onComplete()\n            }\n        }\n    }");
        // The same gpsEnabled value that is saved also goes into the ConstantBooleanMapper passed
        // to y.
        return observable.y(new ConstantBooleanMapper(gpsEnabled));
    }
}
