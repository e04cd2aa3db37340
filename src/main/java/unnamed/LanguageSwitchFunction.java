/*
 * Rx mapping step that takes a chosen language code and starts the view model's locale change for
 * it. Each item of that stream is then mapped through a ConstantValueFn built from the same
 * language code.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSwitchFunction implements Function {

    public final SettingsViewModel owner;

    @Override
    public final Object apply(Object object) {
        SettingsViewModel viewModel = this.owner;
        Integer language = (Integer) object;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // A null language throws here, before any locale change is started.
        Intrinsics.checkNotNullExpressionValue(language, "language");
        return viewModel.setNewLocaleObservable2(language).map(new ConstantValueFn(language));
    }

    public LanguageSwitchFunction(SettingsViewModel settingsViewModel) {
        this.owner = settingsViewModel;
    }
}
