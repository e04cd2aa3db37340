/*
 * RxJava consumer that, on any emission, asks the fragment's parent BaseActivity to hide its
 * progress bar, with a ProgressHiddenCallback for the fragment as the follow-up action.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ResultForwarder2 implements Consumer {
    public final PerformPerformanceFragment owner;

    public ResultForwarder2(PerformPerformanceFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        PerformPerformanceFragment performPerformanceFragment = this.owner;
        int i = PerformPerformanceFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(performPerformanceFragment, "this$0");
        ProgressHiddenCallback action = new ProgressHiddenCallback(performPerformanceFragment);
        BaseActivity parentBaseActivity = performPerformanceFragment.getParentBaseActivity();
        // With no parent BaseActivity the emission is ignored and the callback never runs.
        if (parentBaseActivity != null) {
            parentBaseActivity.hideProgressBar(action);
        }
    }
}
