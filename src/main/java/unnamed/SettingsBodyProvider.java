package unnamed;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsBodyProvider implements ThrowingFunction {
    public final SettingsBodyModel settingsBody;

    public SettingsBodyProvider(SettingsBodyModel settingsBodyModel) {
        this.settingsBody = settingsBodyModel;
    }

    @Override
    public final Object apply(Object obj) {
        SettingsBodyModel settingsBody = this.settingsBody;
        Integer integer = (Integer) obj;
        return settingsBody;
    }
}
