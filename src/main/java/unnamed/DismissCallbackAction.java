/*
 * A zero-argument bound function reference to invokeCallbackAndDismiss on a
 * ChangeVehicleDataWarningDialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DismissCallbackAction extends FunctionReferenceImpl implements Function0 {
    public DismissCallbackAction(ChangeVehicleDataWarningDialog changeVehicleDataWarningDialog) {
        super(0, changeVehicleDataWarningDialog, ChangeVehicleDataWarningDialog.class,
                "invokeCallbackAndDismiss", "invokeCallbackAndDismiss()V", 0);
    }

    @Override
    public Unit invoke() {
        // The receiver is the dialog given to the constructor, so invoke always acts on that same
        // dialog.
        ChangeVehicleDataWarningDialog dialog = (ChangeVehicleDataWarningDialog) this.receiver;
        dialog.invokeCallbackAndDismiss();
        return Unit.INSTANCE;
    }
}
