package unnamed;

public final class ResetDashboardListener implements qx2 {
    public final ResultSettingsFragment owner;

    @Override
    public final void d(Object event) {
        ResultSettingsFragment settingsFragment = this.owner;
        // The event must be a v83; its content is otherwise ignored, and any emission closes this
        // fragment.
        v83 unit = (v83) event;
        int initialNoOpId = ResultSettingsFragment.INITIAL_NO_OP_ID;

        xb3.e(settingsFragment, "this$0");
        BaseHomeFragment.closeWithDefaults(settingsFragment, null, 1, null);
    }

    public ResetDashboardListener(ResultSettingsFragment owner) {
        this.owner = owner;
    }
}
