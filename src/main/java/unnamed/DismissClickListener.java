/*
 * Click listener bound to a ChangeVehicleDataWarningDialog. On each click it reads the dialog's
 * confirm action and invokes it; when no confirm action is set, the click does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ChangeVehicleDataWarningDialog dialog;

    public DismissClickListener(ChangeVehicleDataWarningDialog changeVehicleDataWarningDialog) {
        this.dialog = changeVehicleDataWarningDialog;
    }

    @Override
    public final void onClick(View view) {
        ChangeVehicleDataWarningDialog dialog2 = this.dialog;

                Intrinsics.checkNotNullParameter(dialog2, "this$0");
        Function0<Unit> confirmAction = dialog2.getConfirmAction();
        if (confirmAction != null) {
            confirmAction.invoke();
        }
    }
}
