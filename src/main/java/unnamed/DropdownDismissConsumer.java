/*
 * On each emitted Unit, closes the host fragment's second dropdown list and hides its second
 * progress indicator, both reached through the fragment's current view binding.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DropdownDismissConsumer implements Consumer<Object> {
    public final ChangeVehicleDataFragment fragment;

    public DropdownDismissConsumer(ChangeVehicleDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        ChangeVehicleDataFragment host = this.fragment;
        Unit unit = (Unit) o;
        int flag = ChangeVehicleDataFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(host, "");
        // The binding is fetched and null-checked before each use, and a null binding throws a
        // NullPointerException at that step.
        FormBinding binding = host.getViewBinding();
        Intrinsics.checkNotNull(binding);
        binding.secondDropdown.dismissDropDown();
        FormBinding currentBinding = host.getViewBinding();
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.progressTwo.hide();
    }
}
