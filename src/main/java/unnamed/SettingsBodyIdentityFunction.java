/*
 * RxJava mapping function that ignores its Integer input and returns the captured settings body,
 * so every emission becomes that same object.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsBodyIdentityFunction implements Function {

    public final SettingsBodyModel settingsModel;

    public SettingsBodyIdentityFunction(SettingsBodyModel settingsModel) {
        this.settingsModel = settingsModel;
    }

    @Override
    public final Object apply(Object obj) {
        SettingsBodyModel settingsModel = this.settingsModel;
        Integer value = (Integer) obj;
        // Throws if the captured settings body is null.
        Intrinsics.checkNotNullParameter(settingsModel, "$settingsModel");
        return settingsModel;
    }
}
