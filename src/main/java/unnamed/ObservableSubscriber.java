package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableSubscriber implements vw2 {
    public final SettingsViewModel viewModel;
    public final Boolean value;

    public ObservableSubscriber(SettingsViewModel settingsViewModel, Boolean bool) {
        this.viewModel = settingsViewModel;
        this.value = bool;
    }

    @Override
    public final void a(uw2 emitter) {
        SettingsViewModel settingsViewModel = this.viewModel;
        Boolean bool = this.value;
        Intrinsics.checkNotNullParameter(settingsViewModel, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Each subscription runs a location settings check. The success action and the error
        // handler share the same emitter, and value goes to the success action.
        SettingsViewModel.Companion.checkLocationSettings(SettingsViewModel.COMPANION, settingsViewModel.context, null, new SetPreferenceAction(emitter, bool), new LocationCheckErrorHandler(settingsViewModel, emitter), null, 16);
    }
}
