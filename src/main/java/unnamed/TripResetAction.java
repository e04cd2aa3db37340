package unnamed;

import android.widget.Toast;

import com.magicmotorsport.dynoroad.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Run once the progress bar is hidden after the measurement settings could not be reset: shows the
 * reset-failure toast.
 */
public final class TripResetAction extends Lambda implements Function0 {
    public final SettingsMeasurementFragment fragment;

    public TripResetAction(SettingsMeasurementFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Toast.makeText(this.fragment.requireContext(), R.string.reset_measurement_settings_failure, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
