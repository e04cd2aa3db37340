package unnamed;

public final class StateSyncListener implements ThrowingConsumer2 {
    public final LoginFragment fragment;

    public StateSyncListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void accept(Object value) {
        LoginFragment loginFragment = this.fragment;
        Unit unit = (Unit) value;
        int defaultIndex = LoginFragment.defaultIndex;
        Intrinsics.e(loginFragment, "this$0");
        LoginProgressAction action = new LoginProgressAction(loginFragment);
        BaseActivity parentBaseActivity = loginFragment.getParentBaseActivity();
        // Without a parent BaseActivity, an emission does nothing.
        if (parentBaseActivity != null) {
            parentBaseActivity.hideProgressBar(action);
        }
    }
}
