/*
 * Turns an Optional item into a SettingsViewModel.SettingsUpdate that carries the Optional's
 * value, the held enabled flag and the held settings body.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsSaveFunction4
        implements Function {
    public final SettingsBodyModel settingsModel;
    public final boolean enabled;

    public SettingsSaveFunction4(boolean enabled, SettingsBodyModel settingsBodyModel) {
        this.enabled = enabled;
        this.settingsModel = settingsBodyModel;
    }

    @Override
    public final Object apply(Object object) {
        boolean enabled = this.enabled;
        SettingsBodyModel settingsModel = this.settingsModel;
        Optional optional = (Optional) object;
        Intrinsics.checkNotNullParameter(settingsModel, "$settingsModel");
        // An empty Optional passes null as the first argument instead of failing, so an absent
        // value still produces an update.
        return new SettingsViewModel.SettingsUpdate(optional.orElse(null), enabled, settingsModel);
    }
}
