/*
 * On each signal, it switches the calibration measurement screen's card pager to page index 1. It
 * does nothing when the view binding or the pager is absent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerPageSelector implements ThrowingConsumer2 {
    public final CalibrationMeasurementFragment fragment;

    @Override
    public final void accept(Object value) {
        BaseHomeFragment fragment = this.fragment;
        Unit unit = (Unit) value;
        CalibrationMeasurementFragment.Companion companion = CalibrationMeasurementFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentCalibrationMeasurementBinding binding = (FragmentCalibrationMeasurementBinding) fragment.getMViewBinding();
        ViewPager pager;
        // A null binding skips the page change instead of throwing.
        if (binding == null) {
            pager = null;
        } else {
            pager = binding.getVpMeasurementCards();
        }
        if (pager != null) {
            // Index 1 is the second page, because ViewPager pages count from 0.
            pager.setCurrentItem(1);
        }
    }

    public ViewPagerPageSelector(CalibrationMeasurementFragment fragment) {
        this.fragment = fragment;
    }
}
