/*
 * Turns a suggested power value into a settings update. It builds a SettingsBodyModel via
 * SettingsBodies.measurementRpm and sends it through the controller's settings service facade. The
 * reply is then mapped with a SettingsCheckMapper that holds the same model, so the reply can be
 * checked against what was sent.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsUpdateMapper3 implements Function {
    public final SettingsController owner;

    public SettingsUpdateMapper3(SettingsController settingsController) {
        this.owner = settingsController;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object input) {
        SettingsController owner = this.owner;
        Integer suggestedPower = (Integer) input;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Default-arguments constructor: the two masks mark every field except the given one as defaulted
        SettingsBodyModel model = SettingsBodies.measurementRpm(suggestedPower);
        return owner.settingsServiceFacade.updateObservable(model).map(new SettingsCheckMapper(model));
    }
}
