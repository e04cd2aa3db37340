/*
 * Runs when starting a performance run fails. If the fragment is still active, it shows a short
 * error toast and puts the layout back to the start button.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.widget.Toast;

public final class PerformanceStartFailedAction extends Lambda implements Function0 {
    public final PerformPerformanceFragment fragment;

    @Override
    public Object invoke() {
        final PerformPerformanceFragment fragment2 = this.fragment;
        // requireContext throws when the fragment is not attached, so the UI work is skipped while
        // the fragment is inactive.
        if (fragment2.isActive()) {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(fragment2.requireContext(), com.magicmotorsport.dynoroad.R.string.performance_start_failed_error, 0).show();
            fragment2.resetLayoutToStartButton();
        }
        return Unit.INSTANCE;
    }

    public PerformanceStartFailedAction(PerformPerformanceFragment performPerformanceFragment) {
        super(0);
        this.fragment = performPerformanceFragment;
    }
}
