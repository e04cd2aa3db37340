/*
 * RxJava mapping function that pairs the captured settings body with a Boolean computed from the
 * incoming Optional.
 */
package unnamed;

import java.util.Optional;
import kotlin.Pair;

import io.reactivex.rxjava3.functions.Function;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsBodyWrapper implements Function {

    public final SettingsBodyModel settingsModel;


    public SettingsBodyWrapper(SettingsBodyModel settingsModel) {
        this.settingsModel = settingsModel;
    }

    @Override
    public final Object apply(Object obj) {
        SettingsBodyModel settingsModel = this.settingsModel;
        // The Boolean comes from LambdaSupport.hasValueChecked, which is given the settings, its
        // parameter name and the Optional.
        Boolean value = LambdaSupport.hasValueChecked(settingsModel, "$settingsModel", (Optional) obj);
        // The Boolean goes first in the pair and the settings body second.
        return new Pair<>(value, settingsModel);
    }
}
