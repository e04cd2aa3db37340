package unnamed;

public final class SaveVehicleDataListener implements ThrowingConsumer2 {
    public final SaveVehicleDataFragment fragment;

    public SaveVehicleDataListener(SaveVehicleDataFragment saveVehicleDataFragment) {
        this.fragment = saveVehicleDataFragment;
    }

    @Override
    public final void accept(Object obj) {
        SaveVehicleDataFragment saveVehicleDataFragment = this.fragment;
        String tag = (String) obj;
        int zero = SaveVehicleDataFragment.ZERO;
        Intrinsics.e(saveVehicleDataFragment, "this$0");
        // Only the "SaveVehicleDataFragment" tag starts the save action. Any other tag does
        // nothing.
        if (Intrinsics.a(tag, "SaveVehicleDataFragment")) {
            saveVehicleDataFragment.runAction(new SaveVehicleDataAction(saveVehicleDataFragment));
        }
    }
}
