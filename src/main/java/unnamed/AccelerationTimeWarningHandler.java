/*
 * Receives a minimal acceleration time from an RxJava stream and shows a warning dialog inside the
 * owning calibration fragment. accept casts each value to Integer and passes it, with the owner,
 * to showWarning. showWarning fills the dialog's argument bundle with an icon, a title, an
 * instruction and the time, then shows the dialog through the fragment's child fragment manager.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.magicmotorsport.dynoroad.R;

public final class AccelerationTimeWarningHandler implements Consumer {
    public final CalibrationMeasurementFragment owner;

    public AccelerationTimeWarningHandler(CalibrationMeasurementFragment calibrationMeasurementFragment) {
        this.owner = calibrationMeasurementFragment;
    }

    /**
     * The fragment must be attached, because getChildFragmentManager is called on it. A null time
     * fails the not-null check before it is unboxed.
     */
    private static void showWarning(Fragment fragment, Integer minimalAccelerationTime) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CalibrationMeasurementFragment.Companion companion = CalibrationMeasurementFragment.Companion;
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullExpressionValue(minimalAccelerationTime, "minimalAccelerationTime");
        int time = minimalAccelerationTime;
        Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
        SpeedChangeWarningDialogFragment speedChangeWarningDialogFragment = new SpeedChangeWarningDialogFragment();
        Bundle bundle = new Bundle(4); bundle.putInt("icon_res_key", R.drawable.pause_menu);
        bundle.putInt("instruction_res_key", R.string.accelerate_for_at_least_some_seconds);
        bundle.putInt("time_key", time);
        bundle.putInt("title_res_key", R.string.minimal_acceleration_time_not_reached);

        speedChangeWarningDialogFragment.setArguments(bundle);
        // Each value creates and shows a new dialog under the same tag. Nothing here checks
        // whether one is already showing.
        speedChangeWarningDialogFragment.show(childFragmentManager, "speed_change_warning_dialog_tag");
    }

    @Override
    public final void accept(Object p0) {
        showWarning(this.owner, (Integer) p0);
    }
}
