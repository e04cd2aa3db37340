/*
 * RxJava mapping function that combines each incoming OptionalValue with a captured flag and
 * SettingsBodyModel into a SettingsStore.SettingsParams.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class CreateSettingsFunction implements Function {
    public final boolean flag;
    public final SettingsBodyModel settingsModel;

    public CreateSettingsFunction(boolean flag, SettingsBodyModel settingsBodyModel) {
        this.flag = flag;
        this.settingsModel = settingsBodyModel;
    }

    @Override
    public final Object apply(Object obj) {
        boolean flag = this.flag;
        SettingsBodyModel settingsBodyModel = this.settingsModel;
        OptionalValue optional = (OptionalValue) obj;
        Intrinsics.checkNotNullParameter(settingsBodyModel, "$settingsModel");
        // Only the optional's unwrapped value varies per emission; the flag and model come from
        // the constructor, so every emission shares them.
        return new SettingsStore.SettingsParams(optional.getValue(), flag, settingsBodyModel);
    }
}
