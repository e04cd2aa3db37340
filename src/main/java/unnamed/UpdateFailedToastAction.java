package unnamed;

import android.widget.Toast;

public final class UpdateFailedToastAction extends AbstractLambda implements Function0 {

    public final ChangeVehicleDataFragment fragment;

    public UpdateFailedToastAction(ChangeVehicleDataFragment changeVehicleDataFragment) {
        super(0);
        this.fragment = changeVehicleDataFragment;
    }

    @Override
    public Object invoke() {
        // requireContext throws if the fragment is detached. The 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.fragment.requireContext(), com.magicmotorsport.dynoroad.R.string.car_update_failed, 0).show();
        return Unit.INSTANCE;
    }
}
