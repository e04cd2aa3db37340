/*
 * No-argument Kotlin lambda that shows the stored message as a short toast in the
 * CalibrationMeasurementFragment's context and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.widget.Toast;

public final class ToastShower extends Lambda implements Function0 {
    public final CalibrationMeasurementFragment fragment;
    public final String message;

    public ToastShower(CalibrationMeasurementFragment fragment, String str) {
        super(0);
        this.fragment = fragment;
        this.message = str;
    }

    @Override
    public Object invoke() {
        CalibrationMeasurementFragment fragment = this.fragment;
        String str = this.message;
        // Duration 0 is Toast.LENGTH_SHORT. requireContext throws if the fragment has no context
        // when the lambda is invoked.
        Toast.makeText(fragment.requireContext(), str, 0).show();
        return Unit.INSTANCE;
    }
}
