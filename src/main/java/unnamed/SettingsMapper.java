package unnamed;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsMapper implements ux2 {
    public final SettingsBodyModel settings;
    
    public SettingsMapper(final SettingsBodyModel settings) {
        this.settings = settings;
    }
    
    @Override
    public final Object d(final Object o) {
        final Boolean value = StringBuilderFactory.applySetting(this.settings, "$settingsModel", (b83)o);
        // Every result pairs the computed value with the one settings instance captured at
        // construction.
        return new n83<>(value, this.settings);
    }
}
