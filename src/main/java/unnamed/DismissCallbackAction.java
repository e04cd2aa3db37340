package unnamed;

public final class DismissCallbackAction extends wb3 implements ra3 {
    public DismissCallbackAction(ChangeVehicleDataWarningDialog changeVehicleDataWarningDialog) {
        super(0, changeVehicleDataWarningDialog, ChangeVehicleDataWarningDialog.class,
                "invokeCallbackAndDismiss", "invokeCallbackAndDismiss()V", 0);
    }

    @Override
    public Object b() {
        ChangeVehicleDataWarningDialog dialog = (ChangeVehicleDataWarningDialog) this.k_3;
        ChangeVehicleDataWarningDialog.confirmAndDismiss(dialog);
        return v83.a;
    }
}
