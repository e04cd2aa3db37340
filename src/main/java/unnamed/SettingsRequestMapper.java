/*
 * Maps an Optional of settings to a SettingsSync.SettingsEntry that combines the contained value
 * with the captured flag and settings model.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsRequestMapper implements Function {
    public final boolean flag;
    public final SettingsBodyModel settingsModel;

    public SettingsRequestMapper(boolean z, SettingsBodyModel settingsBodyModel) {
        this.flag = z;
        this.settingsModel = settingsBodyModel;
    }

    @Override
    public final Object apply(Object settings) {
        boolean flag = this.flag;
        SettingsBodyModel settingsModel = this.settingsModel;
        Optional optional = (Optional) settings;
        Intrinsics.checkNotNullParameter(settingsModel, "$settingsModel");
        // An empty Optional becomes null inside the entry rather than being filtered out, so an
        // entry is built for every input, with null in its first slot when nothing was present.
        return new SettingsSync.SettingsEntry(optional.orElse(null), flag, settingsModel);
    }
}
