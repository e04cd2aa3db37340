/*
 * Function reference that dismisses the bound ChangeVehicleDataWarningDialog and returns Unit, for
 * use where a no-argument Kotlin function is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DismissAction extends FunctionReferenceImpl implements Function0 {
    public DismissAction(ChangeVehicleDataWarningDialog dialog) {
        super(0, dialog, ChangeVehicleDataWarningDialog.class, "dismiss", "dismiss()V", 0);
    }

    @Override
    public Unit invoke() {
        ((ChangeVehicleDataWarningDialog) this.receiver).dismiss();
        return Unit.INSTANCE;
    }
}
