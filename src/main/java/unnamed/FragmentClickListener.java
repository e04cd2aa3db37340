/*
 * A click listener that runs the dialog's dismiss action when one is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final ChangeVehicleDataWarningDialog fragment;

    public FragmentClickListener(ChangeVehicleDataWarningDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> onConfirm = this.fragment.getDismissAction();
        // When the action is null, a click does nothing, and this listener never dismisses the
        // dialog itself.
        if (onConfirm != null) {
            onConfirm.invoke();
        }
    }
}
