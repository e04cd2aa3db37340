package unnamed;

public final class DropdownDismissCallback implements Consumer {
    public final ChangeVehicleDataFragment fragment;

    public DropdownDismissCallback(ChangeVehicleDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        BaseHomeFragment fragment = this.fragment;
        Unit unit = (Unit) value;
        int flag = ChangeVehicleDataFragment.DEFAULT_FLAG;
        ViewBinding binding = fragment.mViewBinding;
        Intrinsics.checkNotNull(binding);
        ((FormBinding) binding).firstDropdown.dismissDropDown();
        ViewBinding currentBinding = fragment.mViewBinding;
        Intrinsics.checkNotNull(currentBinding);
        ((FormBinding) currentBinding).progressOne.reset();
    }
}
