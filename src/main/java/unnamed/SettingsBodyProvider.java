/*
 * Rx function that ignores its input and always returns the settings body given at construction.
 * The cast means the input must be an Integer or null, or apply throws ClassCastException.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsBodyProvider implements Function {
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
