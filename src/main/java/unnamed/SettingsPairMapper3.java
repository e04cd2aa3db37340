/*
 * Turns an optional into a change-settings details object. The object pairs whether the optional
 * holds a value with the flag and settings body captured at construction. The optional's contents
 * are not read.
 */
package unnamed;
import java.util.Optional;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsPairMapper3 implements Function {
    public final boolean flagValue;
    public final SettingsBodyModel settingsModel;

    public SettingsPairMapper3(boolean flagValue, SettingsBodyModel settingsBodyModel) {
        this.flagValue = flagValue;
        this.settingsModel = settingsBodyModel;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        boolean flagValue = this.flagValue;
        SettingsBodyModel settingsBodyModel = this.settingsModel;
        Optional optional = (Optional) obj;
        // A null settings body throws here on each call, not at construction.
        Intrinsics.checkNotNullParameter(settingsBodyModel, "$settingsModel");
        return new DeviceSettingsViewModel.ChangeSettingsDetails(optional.isPresent(), flagValue, settingsBodyModel);
    }
}
