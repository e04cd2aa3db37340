/*
 * Function that builds a pair of a logged-in flag, taken from an incoming Optional, and the
 * captured settings body model.
 */
package unnamed;
import java.util.Optional;

import kotlin.Pair;

import io.reactivex.rxjava3.functions.Function;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsUpdateFunction4 implements Function {
    @Override
    public final Object apply(Object it) {
        final SettingsBodyModel settingsModel = settingsModel$inlined;
        // The flag comes from LambdaSupport.hasValueChecked, which is handed the captured model,
        // its name and the Optional.
        final Boolean isLoggedIn = LambdaSupport.hasValueChecked(settingsModel, "$settingsModel", (Optional) it);
        // The pair holds the flag first and the model second, unchanged.
        return new Pair<>(isLoggedIn, settingsModel);
    }

    public final SettingsBodyModel settingsModel$inlined;

    public SettingsUpdateFunction4(SettingsBodyModel value$inlined) {
        settingsModel$inlined = value$inlined;
    }
}
