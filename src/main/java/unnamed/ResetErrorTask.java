/*
 * Kotlin no-argument function bound to a ResultSettingsFragment, used to report a failed reset of
 * result settings.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ResetErrorTask extends Lambda implements Function0 {
    public final ResultSettingsFragment owner;

    /**
     * Shows the reset-failure toast and returns Unit.INSTANCE, with no other effect.
     */
    @Override
    public Object invoke() {
        // The fragment is passed explicitly because showToast lives on the companion, not the
        // instance.
        ResultSettingsFragment.Companion.showToast(owner, com.magicmotorsport.dynoroad.R.string.reset_result_settings_failure);
        return Unit.INSTANCE;
    }

    public ResetErrorTask(ResultSettingsFragment resultSettingsFragment) {
        super(0);
        this.owner = resultSettingsFragment;
    }


}
