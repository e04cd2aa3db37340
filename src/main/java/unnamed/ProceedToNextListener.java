package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;

/**
 * Once the login is saved, the progress bar is hidden and the app goes on as after a skip
 * (LoginFragment.handleSkipOrLogin).
 */
public final class ProceedToNextListener implements Consumer<Unit> {
    public final LoginFragment fragment;

    public ProceedToNextListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Unit unit) {
        BaseActivity parentBaseActivity = fragment.getParentBaseActivity();
        // Without a parent BaseActivity, an emission does nothing.
        if (parentBaseActivity != null) {
            parentBaseActivity.hideProgressBar(new OwnerInvokeLambda(fragment));
        }
    }
}
