/*
 * Kotlin zero-argument callback that shows the measurement_creation_failed string as a long toast,
 * using the fragment's context.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.widget.Toast;

public final class MeasurementCreationFailedHandler extends Lambda implements Function0 {
    public final SaveVehicleDataFragment fragment;

    @Override
    public Object invoke() {
        Context context = this.fragment.getContext();
        // A fragment that is not attached has a null context, so the toast is skipped and the
        // callback still returns Unit.
        if (context != null) {
            Toast.makeText(context, com.magicmotorsport.dynoroad.R.string.measurement_creation_failed, Toast.LENGTH_LONG).show();
        }

        return Unit.INSTANCE;
    }

    public MeasurementCreationFailedHandler(SaveVehicleDataFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
