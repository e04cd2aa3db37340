/*
 * Handles a click by showing a DurationPickerDialogFragment through the fragment's child fragment
 * manager. The dialog is seeded with the current minimal deceleration time and with resource ids
 * for its bounds and title.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.magicmotorsport.dynoroad.R;

/**
 * Opens the picker for the minimal deceleration time
 */
public final class DecelerationTimeClickListener implements View.OnClickListener {

    public final SettingsMeasurementFragment fragment;

    /**
     * Invoked on button click
     */
    @Override
    public final void onClick(View view) {
        SettingsMeasurementFragment fragment = this.fragment;

        // Using the child fragment manager ties the dialog to this fragment's lifecycle rather
        // than to the activity's.
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        int initValue = fragment.getMinimalDecelerationTime();
        DurationPickerDialogFragment dialog = new DurationPickerDialogFragment();
        // The initial capacity of 5 matches the five entries put below.
        Bundle bundle = new Bundle(5);
        bundle.putInt("dialog_key_key", 49343984);
        bundle.putInt("init_value_key", initValue);
        // These are resource ids, not resolved values, as the "_resource_key" names indicate.
        bundle.putInt("max_value_resource_key", R.integer.minimal_deceleration_time_sec_max);
        bundle.putInt("min_value_resource_key", R.integer.minimal_deceleration_time_sec_min);
        bundle.putInt("title_resource_key", R.string.select_minimal_deceleration_time);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "sec_dialog_tag");
    }

    public DecelerationTimeClickListener(SettingsMeasurementFragment fragment) {
        this.fragment = fragment;
    }
}
