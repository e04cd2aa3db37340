/*
 * Function that turns an Optional into ChangeSettingsDetails made of whether it holds a value,
 * plus the captured forced flag and settings model.
 */
package unnamed;
import java.util.Optional;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsStateFunction implements Function {
    @Override
    public final Object apply(Object it) {
        final Optional state = (Optional) it;
        // A null captured model throws here on every call.
        Intrinsics.checkNotNullParameter(settingsModel$inlined, "$settingsModel");
        // An empty Optional gives false as the first argument and a present one gives true. The
        // forced flag and model pass through unchanged.
        return new SettingsController.ChangeSettingsDetails(state.isPresent(), isForced$inlined, settingsModel$inlined);
    }

    public final boolean isForced$inlined;

    public final SettingsBodyModel settingsModel$inlined;

    public SettingsStateFunction(boolean value, SettingsBodyModel resultBodyModel) {
        isForced$inlined = value;
        settingsModel$inlined = resultBodyModel;
    }
}
