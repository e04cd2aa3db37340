package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.magicmotorsport.dynoroad.R;

import pl.zalroto.dynoroad.view.Toggle;

/**
 * Run once the progress bar is hidden after the torque units could not be changed
 * (ResultsDetailObserver consumes failedToUpdateTorqueUnitsObservable): the switch goes back to
 * the state it had before the tap, and the failure toast shows.
 */
public final class ResultsDetailAction extends Lambda implements Function0 {
    public final ResultSettingsFragment fragment;

    public ResultsDetailAction(ResultSettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ResultSettingsBinding binding = fragment.getViewBinding();
        Toggle toggle = binding != null ? binding.torqueUnits.toggle : null;
        if (toggle != null) {
            toggle.flipToNext();
        }
        ResultSettingsFragment.Companion.showToast(fragment, R.string.change_torque_units_failure);
        return Unit.INSTANCE;
    }
}
