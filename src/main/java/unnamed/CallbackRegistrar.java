/*
 * For a ProfileService, deletes profile settings inside a Realm transaction, then queues the given
 * callback and then a DelegatingRunnable on the service's executor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class CallbackRegistrar implements Runnable {
    public final ProfileService owner;
    public final Function0 callback;

    @Override
    public final void run() {
        ProfileService owner = this.owner;
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // The transaction runs before either task is queued, so if it throws, neither task is
        // submitted.
        owner.getRealm().executeTransaction(new ProfileSettingsDeleteCallback(owner));
        owner.executor.execute(new FunctionRunnable(callback));
        owner.executor.execute(new DelegatingRunnable(owner));
    }

    public CallbackRegistrar(ProfileService owner, Function0 callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
