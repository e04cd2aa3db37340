package unnamed;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class ConstantSettingsMapper implements ThrowingFunction {
    public final SettingsBodyModel settings;

    public ConstantSettingsMapper(SettingsBodyModel settingsBodyModel) {
        this.settings = settingsBodyModel;
    }

    @Override
    public final Object apply(Object obj) {
        // Ignores its input and always returns the settings given at construction.
        return this.settings;
    }
}
