/*
 * Takes a Pair of a Boolean flag and a SettingsBodyModel and returns the controller's token
 * observable mapped through a SettingsUpdateMapper2 built from those two values, so each emitted
 * token is combined with the same flag and body.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsSaveFunction5 implements Function {

    public final SettingsController controller;

    public SettingsSaveFunction5(SettingsController settingsController) {
        this.controller = settingsController;
    }

    @Override
    public final Object apply(Object obj) {

        final SettingsController settingsController = this.controller;
        final Pair pair2 = (Pair) obj;



        Intrinsics.checkNotNullParameter(settingsController, "this$0");


        // Unboxing the first element throws if it is null.
        final boolean boolFirst = (Boolean) pair2.getFirst();
        final SettingsBodyModel settingsBodySecond = (SettingsBodyModel) pair2.getSecond();

        return settingsController.tokenStoreFacade.getObservable()
                .map(new SettingsUpdateMapper2(boolFirst, settingsBodySecond));
    }
}
