/*
 * No-argument callback that shows a short toast saying a measurement could not be deleted, using
 * the fragment's context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.widget.Toast;

public final class DeleteFailedToast extends Lambda implements Function0 {
    public final MeasurementsFragment fragment;

    public DeleteFailedToast(MeasurementsFragment measurementsFragment) {
        super(0);
        this.fragment = measurementsFragment;
    }

    @Override
    public Object invoke() {
        // requireContext throws IllegalStateException if the fragment is not attached when this
        // runs; 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.fragment.requireContext(), com.magicmotorsport.dynoroad.R.string.measurement_delete_failed, 0).show();
        return Unit.INSTANCE;
    }
}
