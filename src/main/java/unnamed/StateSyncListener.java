/*
 * Consumer that reacts to each emitted Unit by asking the fragment's parent BaseActivity to hide
 * its progress bar. It passes a LoginProgressAction built for that fragment.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StateSyncListener implements Consumer<Object> {
    public final LoginFragment fragment;

    public StateSyncListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void accept(Object value) {
        LoginFragment loginFragment = this.fragment;
        Unit unit = (Unit) value;
        int defaultIndex = LoginFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        LoginProgressAction action = new LoginProgressAction(loginFragment);
        BaseActivity parentBaseActivity = loginFragment.getParentBaseActivity();
        // If the fragment has no parent BaseActivity, the event is ignored and the action is never
        // handed over.
        if (parentBaseActivity != null) {
            parentBaseActivity.hideProgressBar(action);
        }
    }
}
