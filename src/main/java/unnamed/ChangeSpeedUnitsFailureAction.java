/*
 * Runs after a failed change of speed units. It moves the speed units toggle on with flipToNext
 * when the fragment's view binding and that toggle entry exist, and then always shows a long
 * failure toast.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import android.widget.Toast;

import pl.zalroto.dynoroad.view.Toggle;

public final class ChangeSpeedUnitsFailureAction extends Lambda implements Function0 {
    public ChangeSpeedUnitsFailureAction(SettingsMeasurementFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final SettingsMeasurementFragment fragment;

    @Override
    public Object invoke() {
        SettingsMeasurementFragment settingsMeasurementFragment = this.fragment;
        int defaultKey = SettingsMeasurementFragment.DEFAULT_KEY;

        SettingsToggleEntryBinding toggleBinding;
        FragmentSettingsMeasurementBinding fragmentBinding = settingsMeasurementFragment.getViewBinding();
        Toggle toggle = null;

        // The toggle is skipped when either the binding or its clSpeedUnits entry is null, but the
        // toast still shows.
        if (fragmentBinding != null && (toggleBinding = fragmentBinding.clSpeedUnits) != null) {
            toggle = toggleBinding.tValue;
        }
        if (toggle != null) {
            toggle.flipToNext();
        }

        // Duration 1 is Toast.LENGTH_LONG; requireContext throws IllegalStateException if the
        // fragment has no context.
        Toast.makeText(this.fragment.requireContext(), com.magicmotorsport.dynoroad.R.string.change_speed_units_failure,
                1).show();
        return Unit.INSTANCE;
    }
}
