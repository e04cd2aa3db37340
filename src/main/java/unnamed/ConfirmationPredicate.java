package unnamed;

/**
 * Passes only true values. A null value throws.
 */
public final class ConfirmationPredicate implements Predicate3 {
    public static final ConfirmationPredicate INSTANCE = new ConfirmationPredicate();

    @Override
    public final boolean test(final Object o) {
        final Boolean toConfirm = (Boolean) o;
        Intrinsics.checkNotNullExpressionValue(toConfirm, "toConfirm");
        return toConfirm;
    }
}
