/*
 * Rx function that ignores its input and always yields the SettingsBodyModel given at
 * construction.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class ConstantSettingsMapper implements Function {
    public final SettingsBodyModel settings;

    public ConstantSettingsMapper(SettingsBodyModel settingsBodyModel) {
        this.settings = settingsBodyModel;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument is discarded, and every call returns the same instance.
        return this.settings;
    }
}
