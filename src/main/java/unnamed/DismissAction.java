package unnamed;

public final class DismissAction extends FunctionReferenceBase implements Function0 {
    public DismissAction(ChangeVehicleDataWarningDialog dialog) {
        super(0, dialog, ChangeVehicleDataWarningDialog.class, "dismiss", "dismiss()V", 0);
    }

    @Override
    public Object invoke() {
        ((ChangeVehicleDataWarningDialog) this.receiver).dismissInternal(false, false);
        return Unit.a;
    }
}
