package unnamed;

import java.util.List;

public final class EmptyDeviceListPredicate implements ThrowingPredicate {
    public static final EmptyDeviceListPredicate INSTANCE = new EmptyDeviceListPredicate();

    @Override
    public final boolean test(Object obj) {
        List list = (List) obj;
        Intrinsics.d(list, "storedDevices");
        // True only when at least one device is stored; an empty list fails.
        return !list.isEmpty();
    }
}
