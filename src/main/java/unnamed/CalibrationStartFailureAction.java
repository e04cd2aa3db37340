/*
 * A no-argument Kotlin lambda that shows a long toast on the chart fragment saying the
 * engine-speed calibration starting point could not be changed, then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.widget.Toast;

public final class CalibrationStartFailureAction extends Lambda implements Function0 {

    public final ChartFragment fragment;

    public CalibrationStartFailureAction(ChartFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireContext throws IllegalStateException if the fragment is detached when this runs.
        Toast.makeText(fragment.requireContext(),
                com.magicmotorsport.dynoroad.R.string.change_calibration_engine_speed_starting_point_failure,
                Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
