package unnamed;

public final class NotLoadingFilter implements Predicate3 {
    public static final NotLoadingFilter INSTANCE = new NotLoadingFilter();

    @Override // unnamed.Predicate3
    public final boolean test(Object obj) {
        return !((OptionalValue) obj).isPresent();
    }
}
