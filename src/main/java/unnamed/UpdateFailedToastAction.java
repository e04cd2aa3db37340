/*
 * No-argument function that shows a short toast with the car update failure message in the held
 * fragment's context. requireContext throws when the fragment has no context, so invoke it only
 * while attached.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.widget.Toast;

public final class UpdateFailedToastAction extends Lambda<Unit> implements Function0<Unit> {

    public final ChangeVehicleDataFragment fragment;

    public UpdateFailedToastAction(ChangeVehicleDataFragment changeVehicleDataFragment) {
        super(0);
        this.fragment = changeVehicleDataFragment;
    }

    @Override
    public Unit invoke() {
        Toast.makeText(this.fragment.requireContext(), com.magicmotorsport.dynoroad.R.string.car_update_failed, 0).show();
        return Unit.INSTANCE;
    }
}
