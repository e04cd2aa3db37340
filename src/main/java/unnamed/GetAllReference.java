/*
 * Callable reference to HwStore.getAll. Invoking it passes its function argument to the receiver's
 * getAll and returns Unit. A null argument fails the null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GetAllReference extends TypedFieldHolder implements OneArgCallback {
    @Override
    public Object invoke(final Object p0) {
        final Function1 p2 = (Function1)p0;
        Intrinsics.checkNotNullParameter(p2, "p0");
        ((HwStore)receiver).getAll(p2);
        return Unit.INSTANCE;
    }

    public GetAllReference(final HwStore hwStore) {
        super(1, hwStore, HwStore.class, "getAll", "getAll(Lkotlin/jvm/functions/Function1;)V", 0);
    }
}
