/*
 * RxJava consumer that, on each emitted value, closes firstDropdown's popup and hides progressOne
 * in the fragment's current view binding.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DropdownDismissCallback implements Consumer<Object> {
    public final ChangeVehicleDataFragment fragment;

    public DropdownDismissCallback(ChangeVehicleDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        ChangeVehicleDataFragment fragment = this.fragment;
        Unit unit = (Unit) value;
        int flag = ChangeVehicleDataFragment.DEFAULT_FLAG;
        // The binding is fetched and null-checked before each use. A missing binding makes
        // checkNotNull throw instead of failing later on a field access.
        FormBinding binding = fragment.getViewBinding();
        Intrinsics.checkNotNull(binding);
        binding.firstDropdown.dismissDropDown();
        FormBinding currentBinding = fragment.getViewBinding();
        Intrinsics.checkNotNull(currentBinding);
        currentBinding.progressOne.hide();
    }
}
