/*
 * RxJava consumer that ignores the emitted value. For each item it asks the login fragment to pop
 * back and run a LoginServiceAction, then pops the fragment through its parent fragment manager.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceStartObserver implements Consumer<Object> {
    public final LoginFragment fragment;

    @Override
    public final void accept(Object obj) {
        LoginFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.popBackAndCallback(new LoginServiceAction(fragment));
        fragment.popBackFragment(fragment.getParentFragmentManager());
    }

    public ServiceStartObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }
}
