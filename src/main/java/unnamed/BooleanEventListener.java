/*
 * Rx consumer that wraps each Boolean it receives, together with the owning ToggleFragment, in a
 * GpsToggleAction and hands it to the parent activity's hideProgressBar.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanEventListener implements Consumer {
    public final ToggleFragment fragment;

    public BooleanEventListener(ToggleFragment toggleFragment) {
        this.fragment = toggleFragment;
    }

    @Override
    public final void accept(Object obj) {
        ToggleFragment toggleFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = ToggleFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(toggleFragment, "this$0");
        GpsToggleAction gpsToggleAction = new GpsToggleAction(toggleFragment, bool);
        BaseActivity activity = toggleFragment.getParentBaseActivity();
        // With no parent BaseActivity the action is dropped and the Boolean is lost.
        if (activity != null) {
            activity.hideProgressBar(gpsToggleAction);
        }
    }
}
