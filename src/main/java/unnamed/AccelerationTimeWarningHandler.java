package unnamed;

import android.os.Bundle;

import com.magicmotorsport.dynoroad.R;

/**
 * Each received minimal acceleration time opens a new speed change warning dialog in the
 * fragment's child fragment manager.
 */
public final class AccelerationTimeWarningHandler implements Consumer {
    public final CalibrationMeasurementFragment owner;

    public AccelerationTimeWarningHandler(CalibrationMeasurementFragment calibrationMeasurementFragment) {
        this.owner = calibrationMeasurementFragment;
    }

    private static void showWarning(Fragment fragment, Integer minimalAccelerationTime) {
        Intrinsics.e(fragment, "this$0");
        CalibrationMeasurementFragment.Companion companion = CalibrationMeasurementFragment.Companion;
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.d(childFragmentManager, "childFragmentManager");
        Intrinsics.d(minimalAccelerationTime, "minimalAccelerationTime");
        // A null Integer throws here during unboxing.
        int time = minimalAccelerationTime;
        Intrinsics.e(childFragmentManager, "fragmentManager");
        SpeedChangeWarningDialogFragment speedChangeWarningDialogFragment = new SpeedChangeWarningDialogFragment();
        // The icon, instruction, time and title keys must match the ones
        // SpeedChangeWarningDialogFragment reads.
        Bundle bundle = Outlines.newBundle(4, "icon_res_key", R.drawable.minimal_acceleration_time_warning_icon,
                "instruction_res_key", R.string.you_have_to_accelerate_for_min_format);
        // time_key carries the minimal acceleration time that was received.
        bundle.putInt("time_key", time);
        bundle.putInt("title_res_key", R.string.minimal_acceleration_time_not_reached);

        speedChangeWarningDialogFragment.L1(bundle);
        speedChangeWarningDialogFragment.c2(childFragmentManager, "speed_change_warning_dialog_tag");
    }

    @Override
    public final void accept(Object p0) {
        showWarning(this.owner, (Integer) p0);
    }
}
