/*
 * Handles a failed performance run on the fragment when invoked. If the fragment reports itself
 * active, it stops monitoring, shows a short error toast and restores the start-button layout.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.widget.Toast;

import com.magicmotorsport.dynoroad.R;

public final class PerformanceFailureHandler extends Lambda implements Function0 {
    public final PerformPerformanceFragment fragment;

    public PerformanceFailureHandler(PerformPerformanceFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        PerformPerformanceFragment this$0 = this.fragment;
        int i = PerformPerformanceFragment.NO_FLAGS;
        // When isActive() is false, nothing is changed and only Unit is returned.
        if (this$0.isActive()) {
            this$0.getActiveMeasurementWatcherViewModel().stopMonitoring();

            Toast.makeText(this.fragment.requireContext(), R.string.performance_execution_failed_error, Toast.LENGTH_SHORT).show();
            // Runs after monitoring has stopped and the toast is shown, so the layout is reset
            // last.
            this.fragment.resetLayoutToStartButton();
        }

        return Unit.INSTANCE;
    }
}
