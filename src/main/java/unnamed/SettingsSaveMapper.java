/*
 * Splits a (Boolean, settings body) pair and maps the view model's token stream through a
 * SettingsTokenMapper built from both parts. Each token emission is then combined with that flag
 * and body.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsSaveMapper implements Function {
    public final CalibrationSettingsViewModel owner;

    public SettingsSaveMapper(CalibrationSettingsViewModel calibrationSettingsViewModel) {
        this.owner = calibrationSettingsViewModel;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        CalibrationSettingsViewModel calibrationSettingsViewModel = this.owner;
        Pair pair2 = (Pair) obj;
        Intrinsics.checkNotNullParameter(calibrationSettingsViewModel, "");
        // The pair's first element must be a non-null Boolean, because unboxing null throws a
        // NullPointerException.
        boolean booleanValue = ((Boolean) pair2.getFirst()).booleanValue();
        SettingsBodyModel settingsBodyModel = (SettingsBodyModel) pair2.getSecond();
        return calibrationSettingsViewModel.mTokenStoreFacade.getObservable().map(new SettingsTokenMapper(booleanValue, settingsBodyModel));
    }
}
