package unnamed;

import androidx.viewpager.widget.ViewPager;

public final class TabPagerNavigator implements ThrowingConsumer2 {
    public final CalibrationMeasurementFragment owner;

    @Override
    public final void accept(Object obj) {
        BindingFragment fragment = this.owner;
        Signal signal = (Signal) obj;
        CalibrationMeasurementFragment.Companion companion = CalibrationMeasurementFragment.Companion;
        Intrinsics.e(fragment, "this$0");
        CalibrationMeasurementBinding binding = (CalibrationMeasurementBinding) fragment.binding;
        ViewPager pager;
        // A null binding turns this into a no-op rather than an exception. The signal's contents
        // are never read, only its arrival.
        if (binding == null) {
            pager = null;
        } else {
            pager = binding.viewPager;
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
