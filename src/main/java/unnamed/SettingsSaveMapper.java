package unnamed;

import io.reactivex.rxjava3.functions.Function;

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
        Pair2 pair2 = (Pair2) obj;
        Intrinsics.checkNotNullParameter(calibrationSettingsViewModel, "");
        boolean booleanValue = ((Boolean) pair2.first).booleanValue();
        SettingsBodyModel settingsBodyModel = (SettingsBodyModel) pair2.second;
        return calibrationSettingsViewModel.tokenStoreFacade.getToken().map(new SettingsTokenMapper(booleanValue, settingsBodyModel));
    }
}
