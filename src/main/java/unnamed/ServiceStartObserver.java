package unnamed;

public final class ServiceStartObserver implements ThrowingConsumer2 {
    public final LoginFragment fragment;

    @Override
    public final void accept(Object obj) {
        LoginFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The login service action is started before the fragment navigates back.
        fragment.executeAction(new LoginServiceAction(fragment));
        BaseFragment.navigateBack$default(fragment, null, 1, null);
    }

    public ServiceStartObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }
}
