/*
 * Function that turns an Optional into a Pair of the Boolean from LambdaSupport.hasValueChecked
 * and the settings model captured at construction.
 */
package unnamed;
import java.util.Optional;

import kotlin.Pair;

import io.reactivex.rxjava3.functions.Function;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsWrapper2 implements Function {


    public final SettingsBodyModel settings;

    public SettingsWrapper2(SettingsBodyModel settingsBodyModel) {
        settings = settingsBodyModel;
    }

    @Override
    public final Object apply(Object obj) {
        final SettingsBodyModel settings = this.settings;
        // The same captured settings instance is both checked and returned as the pair's second
        // element.
        final Boolean trueThreatFacade = LambdaSupport.hasValueChecked(settings, "$targetSettingsModel", (Optional) obj);

        return new Pair<>(trueThreatFacade, settings);
    }
}
