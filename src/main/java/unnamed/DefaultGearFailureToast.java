/*
 * Zero-argument Kotlin function that shows a long toast with the default-gear calibration failure
 * message, using the chart fragment's context.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.widget.Toast;

public final class DefaultGearFailureToast extends Lambda implements Function0 {
    public final ChartFragment fragment;

    public DefaultGearFailureToast(ChartFragment chartFragment) {
        // Arity 0 tells the Kotlin Lambda base class this function takes no arguments.
        super(0);
        this.fragment = chartFragment;
    }

    @Override
    public Object invoke() {
        // requireContext throws IllegalStateException if the fragment is not attached; duration 1
        // is Toast.LENGTH_LONG.
        Toast.makeText(fragment.requireContext(), com.magicmotorsport.dynoroad.R.string.change_calibration_default_gear_failure, 1).show();
        return Unit.INSTANCE;
    }
}
