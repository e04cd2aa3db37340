package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultForwarder implements qx2 {
    public final SettingsMeasurementFragment owner;

    public ResultForwarder(SettingsMeasurementFragment settingsMeasurementFragment) {
        this.owner = settingsMeasurementFragment;
    }

    @Override
    public final void d(Object event) {
        SettingsMeasurementFragment settingsMeasurementFragment = this.owner;
        // pair.i must hold a Number and pair.j a String, or these casts throw ClassCastException.
        n83 pair = (n83) event;
        int defaultKey = SettingsMeasurementFragment.DEFAULT_KEY;
        Intrinsics.checkNotNullParameter(settingsMeasurementFragment, "this$0");
        int intValue = ((Number) pair.i).intValue();
        String text = (String) pair.j;
        RangeSelectedAction action = new RangeSelectedAction(settingsMeasurementFragment, intValue, text);
        BaseActivity activity = settingsMeasurementFragment.getParentBaseActivity();
        // Without a parent BaseActivity the action is built but never handed on.
        if (activity != null) {
            activity.hideProgressBar(action);
        }
    }
}
