/*
 * Maps an Optional item to a Pair. The first value is computed by LambdaSupport.hasValueChecked
 * from the held settings body and that Optional, and the second value is the settings body itself,
 * so the body travels on with the result.
 */
package unnamed;

import java.util.Optional;
import kotlin.Pair;

import io.reactivex.rxjava3.functions.Function;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsPairMapper2
        implements Function {
    public final SettingsBodyModel settingsModel;

    public SettingsPairMapper2(SettingsBodyModel settingsBodyModel) {
        this.settingsModel = settingsBodyModel;
    }

    @Override
    public final Object apply(Object object) {
        SettingsBodyModel settingsBodyModel = this.settingsModel;
        return new Pair<>(LambdaSupport.hasValueChecked(settingsBodyModel, "$settingsModel", (Optional)object), settingsBodyModel);
    }
}
