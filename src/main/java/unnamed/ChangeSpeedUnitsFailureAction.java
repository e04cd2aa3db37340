package unnamed;

import kotlin.Unit;

import android.widget.Toast;

import pl.zalroto.dynoroad.view.Toggle;

public final class ChangeSpeedUnitsFailureAction extends zb3 implements ra3 {
    public ChangeSpeedUnitsFailureAction(SettingsMeasurementFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final SettingsMeasurementFragment fragment;

    @Override
    public Object b() {
        SettingsMeasurementFragment settingsMeasurementFragment = this.fragment;
        int defaultKey = SettingsMeasurementFragment.DEFAULT_KEY;

        ResultsOrderBinding toggleBinding;
        MeasurementBinding fragmentBinding = (MeasurementBinding) settingsMeasurementFragment.viewBinding;
        Toggle toggle = null;

        // Either binding may be null; the toggle is then left unchanged, but the toast still
        // shows.
        if (fragmentBinding != null && (toggleBinding = fragmentBinding.orderBinding) != null) {
            toggle = toggleBinding.toggle;
        }
        if (toggle != null) {
            // Advances the toggle one step per call, so two calls flip it twice.
            toggle.flipToNext();
        }

        // A duration of 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.fragment.F1(), com.magicmotorsport.dynoroad.R.string.change_speed_units_failure,
                1).show();
        return Unit.INSTANCE;
    }
}
