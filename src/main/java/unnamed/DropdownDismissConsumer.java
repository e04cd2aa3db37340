package unnamed;

public final class DropdownDismissConsumer implements Consumer {
    public final ChangeVehicleDataFragment fragment;

    public DropdownDismissConsumer(ChangeVehicleDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        BindingFragment host = this.fragment;
        Unit unit = (Unit) o;
        int flag = ChangeVehicleDataFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(host, "");
        Binding binding = host.binding;
        Intrinsics.checkNotNull(binding);
        ((ChangeVehicleDataBinding) binding).dropdown.dismissDropDown();
        Binding currentBinding = host.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((ChangeVehicleDataBinding) currentBinding).progress.hide();
    }
}
