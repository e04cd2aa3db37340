/*
 * When this Runnable executes, it runs the stored block on the UI thread of the fragment's
 * activity, and does nothing if the fragment has no activity at that moment.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RunOnActivityRunnable implements Runnable {
    public final BaseHomeFragment fragment;
    public final Function0<Unit> call;

    public RunOnActivityRunnable(BaseHomeFragment fragment, Function0<Unit> call) {
        this.fragment = fragment;
        this.call = call;
    }

    @Override
    public final void run() {
        BaseHomeFragment baseHomeFragment = this.fragment;
        Function0<Unit> block = this.call;
        int defaultFlags = BaseHomeFragment.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(baseHomeFragment, "this$0");
        Intrinsics.checkNotNullParameter(block, "$call");
        // getActivity is read at run time, so a block scheduled while attached is dropped silently
        // if the fragment detaches first.
        Activity activity = baseHomeFragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new TaskRunnable3(block));
        }
    }
}
