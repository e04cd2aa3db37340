package unnamed;

public final class ReloadListener implements qx2 {
    public final SettingsMeasurementFragment owner;

    public ReloadListener(SettingsMeasurementFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void d(final Object object) {
        SettingsMeasurementFragment fragment = this.owner;
        v83 it = (v83) object;
        int i = SettingsMeasurementFragment.DEFAULT_KEY;
        xb3.e(fragment, "this$0");
        // Each emission reloads this fragment, and the emitted value is ignored.
        BaseHomeFragment.reload(fragment, null, 1, null);
    }
}
