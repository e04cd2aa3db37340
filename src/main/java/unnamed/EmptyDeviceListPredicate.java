/*
 * Singleton RxJava filter that passes a stored-device list only when it holds at least one entry.
 * A null list throws from the null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;

public final class EmptyDeviceListPredicate implements Predicate {
    public static final EmptyDeviceListPredicate INSTANCE = new EmptyDeviceListPredicate();

    @Override
    public final boolean test(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "storedDevices");
        return !list.isEmpty();
    }
}
