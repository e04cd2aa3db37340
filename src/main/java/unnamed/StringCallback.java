/*
 * RxJava consumer that, for each string, asks the parent BaseActivity to hide its progress bar,
 * passing a ToggleValueAction built from the fragment and that string.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class StringCallback implements Consumer {
    public final ToggleFragment owner;

    @Override
    public final void accept(Object o) {
        ToggleFragment toggleFragment = owner;
        String value = (String) o;
        int defaultIndex = ToggleFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(toggleFragment, "this$0");
        ToggleValueAction action = new ToggleValueAction(toggleFragment, value);
        BaseActivity baseActivity = toggleFragment.getParentBaseActivity();
        // With no parent BaseActivity, the action is built but never handed on.
        if (baseActivity != null) {
            baseActivity.hideProgressBar(action);
        }
    }

    public StringCallback(ToggleFragment toggleFragment) {
        this.owner = toggleFragment;
    }


}
