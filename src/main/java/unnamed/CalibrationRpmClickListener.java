/*
 * On a click, builds an RpmPickerDialogFragment seeded with the chart fragment's current engine
 * speed starting point and shows it through that fragment's child fragment manager.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import android.os.Bundle;
import android.view.View;

import com.magicmotorsport.dynoroad.R;

/** Opens the picker for the engine speed starting point of the calibration. */
public final class CalibrationRpmClickListener implements View.OnClickListener {
    public final ChartFragment fragment;

    public CalibrationRpmClickListener(ChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ChartFragment fragment = this.fragment;
        FragmentManager childManager = fragment.getChildFragmentManager();
        // The starting value is read together with the child manager before the dialog exists, so
        // the dialog opens at the value the fragment holds at click time.
        int initialValue = OutlinedCalls.checkedInt(fragment.engineSpeedStartingPoint, childManager, "fragmentManager");
        // The limits are integer resource ids for the minimum and maximum, not the numbers
        // themselves.
        RpmPickerDialogFragment.Limits.StaticLimits valueLimits = new RpmPickerDialogFragment.Limits.StaticLimits(
                R.integer.calibration_engine_speed_starting_point_min,
                R.integer.calibration_engine_speed_starting_point_max);
        RpmPickerDialogFragment dialog = new RpmPickerDialogFragment();
        // The bundle carries dialog key 2769 and the initial value; the limits and title are added
        // to the same bundle next.
        Bundle bundle = OutlinedCalls.bundleOfInts(5, "dialog_key_key", 2769, "init_value_key", initialValue);
        bundle.putParcelable("value_limits_key", valueLimits);
        bundle.putInt("title_resource_key", R.string.select_engine_speed_starting_point);
        dialog.setArguments(bundle);
        // Showing through the child manager ties the dialog to the chart fragment rather than to
        // its activity.
        dialog.show(childManager, "rpm_dialog_tag");
    }
}
