/*
 * Callback bound to a fragment that checks a pre-start speed threshold. When the schema's start
 * speed reaches the threshold, it swaps in a new speed handler, moves the card pager to its second
 * page, and replaces the fragment's subscriptions with one on GPS history updates.
 */
package unnamed;

import kotlin.Unit;

import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

public final class ThresholdHandler extends TypedFieldHolder
    implements OneArgCallback {
    public ThresholdHandler(PerformPerformanceFragment performPerformanceFragment) {
        // Passes arity 1, the fragment as receiver, its class, and a method name and signature to
        // TypedFieldHolder; invoke reads the fragment back from receiver.
        super(1, performPerformanceFragment, PerformPerformanceFragment.class,
                "onHwStatsChangedSpeedKmhCatchPreStartThresholdDelegate",
                "onHwStatsChangedSpeedKmhCatchPreStartThresholdDelegate(Ljava/lang/Integer;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Integer p1 = (Integer) obj;
        PerformPerformanceFragment performPerformanceFragment = (PerformPerformanceFragment) receiver;
        Objects.requireNonNull(performPerformanceFragment);

        // A null threshold becomes Integer.MAX_VALUE as a float, so the check passes only for a
        // start speed of about 2.1e9 or more. With threshold 40, a start speed of 50 passes and 30
        // does not.
        float threshold = p1 == null ? Integer.MAX_VALUE : (float) p1.intValue();

        if (performPerformanceFragment.getPerformanceSchema().getStartSpeed() >= threshold) {
            performPerformanceFragment.setOnHwStatsChangedSpeedKmhDelegate(new SpeedThresholdHandler(performPerformanceFragment));

            PerformPerformanceBinding binding = performPerformanceFragment.getBinding();
            ViewPager viewPager;
            // With no binding, the pager step is skipped and the rest still runs.
            if (binding == null) {
                viewPager = null;
            } else {
                viewPager = binding.vpMeasurementCards;
            }

            if (viewPager != null) {
                viewPager.setCurrentItem(1);
            }

            // Drops the existing subscriptions before storing the new GPS subscription, which is
            // observed on the UI scheduler and has no consumer.
            performPerformanceFragment.unsubscribeAll();
            performPerformanceFragment.setGpsCapture(
                    performPerformanceFragment.getMainViewModel()
                            .getGpsHistoryUpdates().observeOn(performPerformanceFragment.getUiScheduler())
                            .subscribe());
        }

        return Unit.INSTANCE;
    }
}
