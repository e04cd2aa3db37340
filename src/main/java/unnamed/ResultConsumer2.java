/*
 * Consumer that, on a Unit result, asks the parent BaseActivity to hide its progress bar, passing
 * a RestartAppAction for this fragment.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResultConsumer2 implements Consumer {
    public final ToggleFragment host;

    @Override
    public final void accept(Object obj) {
        ToggleFragment this$0 = this.host;
        Unit unit = (Unit) obj;
        int i = ToggleFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        RestartAppAction restartAppAction = new RestartAppAction(this$0);
        BaseActivity parentBaseActivity = this$0.getParentBaseActivity();
        // With no parent BaseActivity, nothing happens and the restart action is not handed on.
        if (parentBaseActivity != null) {
            parentBaseActivity.hideProgressBar(restartAppAction);
        }
    }

    public ResultConsumer2(ToggleFragment host) {
        this.host = host;
    }
}
