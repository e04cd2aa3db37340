/*
 * On each Unit signal, asks the fragment's parent activity to hide its progress bar. The activity
 * is handed an UpdateFailedToastAction built for that fragment.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReadyCallback2 implements Consumer<Object> {
    public final ChangeVehicleDataFragment owner;

    public ReadyCallback2(ChangeVehicleDataFragment changeVehicleDataFragment) {
        this.owner = changeVehicleDataFragment;
    }

    @Override
    public final void accept(Object obj) {
        ChangeVehicleDataFragment changeVehicleDataFragment = this.owner;
        Unit unit = (Unit) obj;
        int flag = ChangeVehicleDataFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(changeVehicleDataFragment, "");
        // The action is built before the activity lookup, so it is created even when it ends up
        // unused.
        UpdateFailedToastAction action = new UpdateFailedToastAction(changeVehicleDataFragment);
        BaseActivity parentBaseActivity = changeVehicleDataFragment.getParentBaseActivity();
        // When the fragment has no parent BaseActivity, nothing is hidden and the action is
        // dropped.
        if (parentBaseActivity != null) {
            parentBaseActivity.hideProgressBar(action);
        }
    }
}
