/*
 * An Rx mapping step that ignores its Unit input and yields the settings view model's logout-flow
 * clear observable.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OwnerValueSupplier implements Function {
    public final SettingsViewModel viewModel;

    public OwnerValueSupplier(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        SettingsViewModel settingsViewModel = this.viewModel;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(settingsViewModel, "this$0");
        // The same field is read on every call, so the Unit serves only as a trigger.
        return settingsViewModel.mLogOutFlow.clearObservable;
    }
}
