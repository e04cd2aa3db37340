package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueObserver implements qx2 {
    public final ChartFragment owner;

    public ValueObserver(ChartFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void d(final Object object) {
        ChartFragment fragment = this.owner;
        Integer gear = (Integer) object;
        int i = ChartFragment.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The gear is applied through hideProgressBar. With no activity attached, the gear change
        // is dropped.
        SetGearAction setGearAction = new SetGearAction(fragment, gear);
        BaseActivity activity = fragment.getBaseActivity();
        if (activity != null) {
            activity.hideProgressBar(setGearAction);
        }
    }
}
