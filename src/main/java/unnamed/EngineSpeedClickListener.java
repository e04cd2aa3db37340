/*
 * Click handler that opens an RpmPickerDialogFragment for choosing the engine speed starting
 * point. It reads the current value from the SettingsMeasurementFragment, builds the dialog's
 * argument Bundle with fixed min and max integer resources as limits, and shows the dialog under
 * the tag "rpm_dialog_tag".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.magicmotorsport.dynoroad.R;

public final class EngineSpeedClickListener implements View.OnClickListener {
    public final SettingsMeasurementFragment fragment;

    public EngineSpeedClickListener(SettingsMeasurementFragment settingsMeasurementFragment) {
        this.fragment = settingsMeasurementFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsMeasurementFragment settingsMeasurementFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingsMeasurementFragment, "this$0");
        // The child manager ties the dialog to this settings fragment's lifecycle rather than the
        // activity's.
        FragmentManager fragmentManager = settingsMeasurementFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        int startingPoint = settingsMeasurementFragment.getEngineSpeedStartingPoint();
        // The limits hold R.integer resource ids rather than the numbers themselves.
        RpmPickerDialogFragment.Limits.StaticLimits valueLimits = new RpmPickerDialogFragment.Limits.StaticLimits(R.integer.measurement_engine_speed_starting_point_min,
                R.integer.measurement_engine_speed_starting_point_max);
        Intrinsics.checkNotNullParameter(valueLimits, "valueLimits");
        RpmPickerDialogFragment rpmDialogFragment = new RpmPickerDialogFragment();
        Bundle arguments = new Bundle(5);
        arguments.putInt("dialog_key_key", 2769);
        // The current starting point becomes the dialog's initial value, so reopening the picker
        // starts from the last choice.
        arguments.putInt("init_value_key", startingPoint);
        arguments.putParcelable("value_limits_key", valueLimits);
        arguments.putInt("title_resource_key", R.string.select_engine_speed_starting_point);
        rpmDialogFragment.setArguments(arguments);
        rpmDialogFragment.show(fragmentManager, "rpm_dialog_tag");
    }
}
