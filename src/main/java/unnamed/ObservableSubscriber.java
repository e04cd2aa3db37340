/*
 * Observable source that starts a location-services check with the view model's context on each
 * subscription. The emitter goes both to a SetPreferenceAction, together with the stored Boolean,
 * and to a LocationCheckErrorHandler, so those two objects decide what the subscriber receives.
 * Every subscription starts its own check, and nothing is emitted directly here.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class ObservableSubscriber implements ObservableOnSubscribe<Boolean> {
    public final SettingsViewModel viewModel;
    public final Boolean value;

    public ObservableSubscriber(SettingsViewModel settingsViewModel, Boolean bool) {
        this.viewModel = settingsViewModel;
        this.value = bool;
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) {
        SettingsViewModel settingsViewModel = this.viewModel;
        Boolean bool = this.value;
        Intrinsics.checkNotNullParameter(settingsViewModel, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        SettingsViewModel.checkLocationServices(settingsViewModel.mContext, null, new SetPreferenceAction(emitter, bool), new LocationCheckErrorHandler(settingsViewModel, emitter), null);
    }
}
