/*
 * Maps each emitted SettingsModel to the display name that the owning SettingsViewModel's language
 * translator gives for its language, for use as an RxJava map step.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.SettingsModel;

public final class LanguageMapper implements Function {
    public final SettingsViewModel owner;

    public LanguageMapper(SettingsViewModel settingsViewModel) {
        this.owner = settingsViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        SettingsViewModel settingsViewModel = this.owner;
        SettingsModel settingsModel = (SettingsModel) obj;
        // A null owner is rejected on every call.
        Intrinsics.checkNotNullParameter(settingsViewModel, "this$0");
        return settingsViewModel.getLanguageTranslator().getLanguageName(settingsModel.getLanguage());
    }
}
