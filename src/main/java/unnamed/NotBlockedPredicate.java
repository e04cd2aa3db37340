package unnamed;

public final class NotBlockedPredicate implements Predicate3 {
    public static final NotBlockedPredicate INSTANCE = new NotBlockedPredicate();

    @Override
    public final boolean test(Object item) {
        Optional<DeviceStatus> optional = ((HwAuthController.LastDeviceStatus) item).optionalStatus;
        // a() is read only after c() returns true; a status whose blockCount is above zero fails.
        return optional.c() && !(optional.a().blockCount > 0);
    }
}
