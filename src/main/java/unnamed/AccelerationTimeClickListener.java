package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import com.magicmotorsport.dynoroad.R;

/**
 * Opens a duration picker for the minimal acceleration time, starting from the fragment's current
 * value.
 */
public final class AccelerationTimeClickListener implements View.OnClickListener {
    public final SettingsMeasurementFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingsMeasurementFragment fragment = this.fragment;
        int defaultKey = SettingsMeasurementFragment.DEFAULT_KEY;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        bd childFragmentManager = fragment.z0();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");

            int secValue = StringBuilderUtil.readIntValue(fragment.minimalAccelerationTime, childFragmentManager, "fragmentManager");

            DurationPickerDialogFragment fragment2 = new DurationPickerDialogFragment();
            Bundle bundle = StringBuilderUtil.intBundle(5, "dialog_key_key", 9158, "init_value_key", secValue);
            // The bounds are resource ids, so the picker's allowed range follows those integer
            // resources.
            bundle.putInt("max_value_resource_key", R.integer.minimal_acceleration_time_sec_max);
            bundle.putInt("min_value_resource_key", R.integer.minimal_acceleration_time_sec_min);
            bundle.putInt("title_resource_key", R.string.select_minimal_acceleration_time);
            fragment2.L1(bundle);

            // The dialog is shown with the same manager passed to readIntValue above, under the
            // tag "sec_dialog_tag".
            fragment2.c2(childFragmentManager, "sec_dialog_tag");
    }

    public AccelerationTimeClickListener(SettingsMeasurementFragment fragment) {
        this.fragment = fragment;
    }
}
