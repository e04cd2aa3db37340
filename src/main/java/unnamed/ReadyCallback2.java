package unnamed;

public final class ReadyCallback2 implements ThrowingConsumer2 {
    public final ChangeVehicleDataFragment owner;

    public ReadyCallback2(ChangeVehicleDataFragment changeVehicleDataFragment) {
        this.owner = changeVehicleDataFragment;
    }

    @Override // unnamed.ThrowingConsumer2
    public final void accept(Object obj) {
        ChangeVehicleDataFragment changeVehicleDataFragment = this.owner;
        Unit unit = (Unit) obj;
        int flag = ChangeVehicleDataFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(changeVehicleDataFragment, "");
        UpdateFailedToastAction action = new UpdateFailedToastAction(changeVehicleDataFragment);
        BaseActivity parentBaseActivity = changeVehicleDataFragment.getParentBaseActivity();
        if (parentBaseActivity != null) {
            parentBaseActivity.hideProgressBar(action);
        }
    }
}
