/*
 * Rx mapping step that ignores its Integer input and always returns the SettingsBodyModel captured
 * at construction.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsIdentityFunction
implements Function {
    public final SettingsBodyModel settings;

    public SettingsIdentityFunction(SettingsBodyModel settingsBodyModel) {
        this.settings = settingsBodyModel;
    }

    @Override
    public final Object apply(Object object) {
        // The cast still throws if the input is not an Integer.
        Integer n = (Integer)object;
        return this.settings;
    }
}
