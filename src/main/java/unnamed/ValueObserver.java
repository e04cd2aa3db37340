/*
 * Receives a gear number for ChartFragment and asks the parent activity to hide its progress bar
 * with a SetGearAction for that gear.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ValueObserver implements Consumer {
    public final ChartFragment owner;

    public ValueObserver(ChartFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(final Object object) {
        ChartFragment fragment = this.owner;
        Integer gear = (Integer) object;
        int i = ChartFragment.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The action is created before the activity lookup, even though it is used only when an
        // activity exists.
        SetGearAction setGearAction = new SetGearAction(fragment, gear);
        BaseActivity activity = fragment.getParentBaseActivity();
        // Without a parent activity the event is dropped and the gear is not applied.
        if (activity != null) {
            activity.hideProgressBar(setGearAction);
        }
    }
}
