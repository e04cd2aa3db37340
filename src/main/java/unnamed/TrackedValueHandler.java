/*
 * Consumer that, for each Integer value, hands a ToastAction built from the fragment and that
 * value to the parent activity's hideProgressBar.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class TrackedValueHandler implements Consumer {

    public final ResultSettingsFragment fragment;

    @Override
    public final void accept(Object obj) {
        ResultSettingsFragment owner = fragment;
        Integer integer = (Integer) obj;
        int i = ResultSettingsFragment.INITIAL_NO_OP_ID;

        Intrinsics.checkNotNullParameter(owner, "this$0");

        ToastAction action = new ToastAction(owner, integer);
        BaseActivity parentActivity = owner.getParentBaseActivity();
        // With no parent activity the value is dropped and no toast action is handed on.
        if (parentActivity != null) {
            parentActivity.hideProgressBar(action);
        }
    }

    public TrackedValueHandler(ResultSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
