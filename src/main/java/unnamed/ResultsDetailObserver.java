/*
 * Rx consumer fired with Unit. It asks the fragment's parent activity to hide its progress bar and
 * passes a ResultsDetailAction bound to that fragment.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResultsDetailObserver implements Consumer {
    public final ResultSettingsFragment fragment;

    public ResultsDetailObserver(ResultSettingsFragment resultSettingsFragment) {
        this.fragment = resultSettingsFragment;
    }

    @Override
    public final void accept(Object obj) {
        ResultSettingsFragment resultSettingsFragment = this.fragment;
        // The cast throws ClassCastException if the stream emits anything other than Unit.
        Unit unit = (Unit) obj;
        int i = ResultSettingsFragment.INITIAL_NO_OP_ID;
        Intrinsics.checkNotNullParameter(resultSettingsFragment, "this$0");
        ResultsDetailAction action = new ResultsDetailAction(resultSettingsFragment);
        BaseActivity activity = resultSettingsFragment.getParentBaseActivity();
        // With no parent activity, the bar is not hidden and the action is dropped without
        // running.
        if (activity != null) {
            activity.hideProgressBar(action);
        }
    }
}
