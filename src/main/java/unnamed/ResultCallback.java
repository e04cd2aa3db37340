/*
 * Reacts to a Unit result by asking the fragment's parent activity to hide its progress bar,
 * passing it a reset-error task. If the fragment has no parent activity, nothing happens.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResultCallback implements Consumer {
    public final ResultSettingsFragment host;

    @Override
    public final void accept(Object value) {
        // Any value that is not Unit fails here with ClassCastException.
        Unit unit = (Unit) value;
        ResultSettingsFragment fragment = this.host;
        int noOpId = ResultSettingsFragment.INITIAL_NO_OP_ID;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ResetErrorTask task = new ResetErrorTask(fragment);
        BaseActivity activity = fragment.getParentBaseActivity();
        if (activity != null) {
            activity.hideProgressBar(task);
        }
    }

    public ResultCallback(ResultSettingsFragment host) {
        this.host = host;
    }
}
