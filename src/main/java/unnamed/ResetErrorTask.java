package unnamed;

import kotlin.Unit;

public final class ResetErrorTask extends zb3 implements ra3 {
    public final ResultSettingsFragment owner;

    /**
     * Shows the reset-failure toast and returns Unit.INSTANCE, with no other effect.
     */
    @Override
    public Object b() {
        ResultSettingsFragment.showToast(owner, com.magicmotorsport.dynoroad.R.string.reset_result_settings_failure);
        return Unit.INSTANCE;
    }

    public ResetErrorTask(ResultSettingsFragment resultSettingsFragment) {
        super(0);
        this.owner = resultSettingsFragment;
    }


}
