/*
 * Callable reference to RealmOwner.clear taking a completion callback. It checks the owner's
 * preconditions on the calling thread, then queues a RealmClearTask for the owner and callback on
 * the shared database executor, and returns Unit without waiting for the clear.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Objects;

public final class RealmOwnerClearFunction extends TypedFieldHolder implements OneArgCallback {
    public RealmOwnerClearFunction(RealmOwner owner) {
        super(1, owner, RealmOwner.class, "clear", "clear(Lkotlin/jvm/functions/Function0;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Function0 function0 = (Function0) obj;
        Intrinsics.checkNotNullParameter(function0, "");
        RealmOwner owner = (RealmOwner) this.receiver;
        Objects.requireNonNull(owner);
        Intrinsics.checkNotNullParameter(function0, "callback");
        // Runs before queueing, so a failed check throws to the caller and no task is scheduled.
        owner.preconditions.check();
        DbExecutor.INSTANCE.execute(new RealmClearTask(owner, function0));
        return Unit.INSTANCE;
    }
}
