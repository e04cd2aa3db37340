/*
 * A consumer that, on each Unit signal, moves the calibration measurement fragment's ViewPager to
 * index 3. If the binding or the pager is missing, the signal is ignored instead of throwing.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager.widget.ViewPager;

public final class TabPagerNavigator implements ThrowingConsumer2 {
    public final CalibrationMeasurementFragment owner;

    @Override
    public final void accept(Object obj) {
        CalibrationMeasurementFragment fragment = this.owner;
        // The Unit value carries no data; only the arrival of the signal matters.
        Unit signal = (Unit) obj;
        CalibrationMeasurementFragment.Companion companion = CalibrationMeasurementFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentCalibrationMeasurementBinding binding = (FragmentCalibrationMeasurementBinding) fragment.getMViewBinding();
        ViewPager pager;
        // A null binding leaves pager null, which skips the page change below.
        if (binding == null) {
            pager = null;
        } else {
            pager = binding.getVpMeasurementCards();
        }
        if (pager != null) {
            // Switches to the fourth page
            pager.setCurrentItem(3);
        }
    }

    public TabPagerNavigator(CalibrationMeasurementFragment owner) {
        this.owner = owner;
    }
}
