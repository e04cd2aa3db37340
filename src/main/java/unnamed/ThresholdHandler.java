package unnamed;

import kotlin.Unit;

import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

public final class ThresholdHandler extends TypedFieldHolder
    implements OneArgCallback {
    public ThresholdHandler(PerformPerformanceFragment performPerformanceFragment) {
        super(1, performPerformanceFragment, PerformPerformanceFragment.class,
                "onHwStatsChangedSpeedKmhCatchPreStartThresholdDelegate",
                "onHwStatsChangedSpeedKmhCatchPreStartThresholdDelegate(Ljava/lang/Integer;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Integer p1 = (Integer) obj;
        PerformPerformanceFragment performPerformanceFragment = (PerformPerformanceFragment) receiver;
        Objects.requireNonNull(performPerformanceFragment);

        // A null threshold becomes Integer.MAX_VALUE, 2147483648f as a float, so the switch needs
        // a speed at least that high.
        float threshold = p1 == null ? Integer.MAX_VALUE : (float) p1.intValue();

        // Once the threshold is reached, speed handling moves to SpeedThresholdHandler and the
        // pager shows page 1 if the binding exists.
        if (performPerformanceFragment.performanceSchema.getCurrentSpeed() >= threshold) {
            performPerformanceFragment.speedListener = new SpeedThresholdHandler(performPerformanceFragment);

            PerformFragmentBinding binding = (PerformFragmentBinding) performPerformanceFragment.binding;
            ViewPager viewPager;
            if (binding == null) {
                viewPager = null;
            } else {
                viewPager = binding.viewPager;
            }

            if (viewPager != null) {
                viewPager.setCurrentItem(1);
            }

            // Existing subscriptions are cleared first, then the new statsUpdates subscription,
            // observed on uiScheduler, is kept in disposable.
            performPerformanceFragment.unsubscribeAll();
            performPerformanceFragment.disposable =
                    performPerformanceFragment.getMainViewModel()
                            .statsUpdates.observeOn(performPerformanceFragment.uiScheduler)
                            .subscribe();
        }

        return Unit.INSTANCE;
    }
}
