package unnamed;

public final class StopPlaybackConsumer implements ThrowingConsumer2 {
    public final ChangeVehicleDataFragment fragment;

    public StopPlaybackConsumer(ChangeVehicleDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object var) {
        BindingFragment fragment = this.fragment;
        Unit unit = (Unit) var;
        int flag = ChangeVehicleDataFragment.DEFAULT_FLAG;
        Intrinsics.e(fragment, "");
        ViewBinding binding = fragment.viewBinding;
        Intrinsics.c(binding);
        ((FormBinding) binding).progressThree.stop();
    }
}
