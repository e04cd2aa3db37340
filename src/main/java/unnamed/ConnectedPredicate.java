package unnamed;

public final class ConnectedPredicate implements Predicate3 {
    public static final ConnectedPredicate INSTANCE = new ConnectedPredicate();

    @Override
    public final boolean a(Object obj) {
        return ((HwAuthController.ServiceAuthorizationResult) obj).optionalError.c();
    }
}
