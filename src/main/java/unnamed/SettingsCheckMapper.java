/*
 * Maps an Optional to a Pair of the Boolean returned by LambdaSupport.hasValueChecked and the
 * captured settings model, so downstream gets both the check result and the model it was made
 * against.
 */
package unnamed;

import java.util.Optional;
import kotlin.Pair;

import io.reactivex.rxjava3.functions.Function;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsCheckMapper implements Function {
    public final SettingsBodyModel settingsModel;

    public SettingsCheckMapper(SettingsBodyModel settingsBodyModel) {
        this.settingsModel = settingsBodyModel;
    }

    @Override
    public final Object apply(Object obj) {
        SettingsBodyModel settingsModel = this.settingsModel;
        Boolean matches = LambdaSupport.hasValueChecked(settingsModel, "$settingsModel", (Optional) obj);
        return new Pair<>(matches, settingsModel);
    }
}
