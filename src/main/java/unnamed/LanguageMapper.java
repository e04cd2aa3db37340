package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.SettingsModel;

public final class LanguageMapper implements ux2 {
    public final SettingsViewModel owner;

    public LanguageMapper(SettingsViewModel settingsViewModel) {
        this.owner = settingsViewModel;
    }

    /**
     * Maps each emitted SettingsModel to its language, translated through the view model's
     * languageTranslator.
     */
    @Override
    public final Object d(Object obj) {
        SettingsViewModel settingsViewModel = this.owner;
        SettingsModel settingsModel = (SettingsModel) obj;
        Intrinsics.checkNotNullParameter(settingsViewModel, "this$0");
        return settingsViewModel.languageTranslator.translate(settingsModel.getLanguage());
    }
}
