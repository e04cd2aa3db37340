package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.widget.Toast;

public final class MinDecelerationToastAction extends Lambda implements Function0 {

    public final SettingsMeasurementFragment fragment;

    public MinDecelerationToastAction(SettingsMeasurementFragment settingsMeasurementFragment) {
        super(0);
        this.fragment = settingsMeasurementFragment;
    }

    @Override
    public Object invoke() {
        SettingsMeasurementFragment settingsMeasurementFragment = this.fragment;
        // requireContext throws when the fragment is not attached, so invoking this after detach
        // fails instead of showing the toast. Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(settingsMeasurementFragment.requireContext(),
                com.magicmotorsport.dynoroad.R.string.change_measurement_minimum_deceleration_time_failure, 1).show();
        return Unit.INSTANCE;
    }
}
