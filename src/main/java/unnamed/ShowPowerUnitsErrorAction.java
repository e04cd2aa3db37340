/*
 * No-argument action that shows the failure toast for changing engine power units on the given
 * result settings fragment.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowPowerUnitsErrorAction extends Lambda implements Function0 {
    public final ResultSettingsFragment fragment;

    public ShowPowerUnitsErrorAction(ResultSettingsFragment resultSettingsFragment) {
        super(0);
        this.fragment = resultSettingsFragment;
    }

    @Override
    public Object invoke() {
        ResultSettingsFragment.Companion.showToast(this.fragment, com.magicmotorsport.dynoroad.R.string.change_engine_power_units_failure);
        return Unit.INSTANCE;
    }
}
