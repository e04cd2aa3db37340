/*
 * Opens a duration picker when the attached view is clicked, so the user can pick the minimal
 * acceleration time in seconds. onClick reads the current value from the owning
 * SettingsMeasurementFragment, puts it in the dialog's arguments along with a request key, the min
 * and max integer resources and a title resource, and shows the dialog through that fragment's
 * child fragment manager.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.magicmotorsport.dynoroad.R;

public final class AccelerationTimeClickListener implements View.OnClickListener {
    public final SettingsMeasurementFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingsMeasurementFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

            int secValue = fragment.getMinimalAccelerationTime();

            DurationPickerDialogFragment fragment2 = new DurationPickerDialogFragment();
            Bundle bundle = new Bundle(5);
            // Fixed request key handed to the dialog under dialog_key_key.
            bundle.putInt("dialog_key_key", 9158);
            bundle.putInt("init_value_key", secValue);
            bundle.putInt("max_value_resource_key", R.integer.minimal_acceleration_time_sec_max);
            bundle.putInt("min_value_resource_key", R.integer.minimal_acceleration_time_sec_min);
            bundle.putInt("title_resource_key", R.string.select_minimal_acceleration_time);
            fragment2.setArguments(bundle);

            // Showing through the child fragment manager makes the dialog a child of this settings
            // fragment.
            fragment2.show(childFragmentManager, "sec_dialog_tag");
    }

    public AccelerationTimeClickListener(SettingsMeasurementFragment fragment) {
        this.fragment = fragment;
    }
}
