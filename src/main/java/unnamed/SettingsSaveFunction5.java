package unnamed;

import io.reactivex.rxjava3.functions.Function;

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
        final Pair2 pair2 = (Pair2) obj;



        Intrinsics.checkNotNullParameter(settingsController, "this$0");


        // The pair holds the flag first and the settings body second; unboxing throws if the flag
        // is null.
        final boolean boolFirst = (Boolean) pair2.first;
        final SettingsBodyModel settingsBodySecond = (SettingsBodyModel) pair2.second;

        // The save runs only after a token is obtained.
        return settingsController.tokenStoreFacade.getToken()
                .map(new SettingsUpdateMapper(boolFirst, settingsBodySecond));
    }
}
