package unnamed;

public final class NonEmptyStringFilter implements Predicate3 {
    public static final NonEmptyStringFilter INSTANCE = new NonEmptyStringFilter();

    @Override // unnamed.Predicate3
    public final boolean test(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullExpressionValue(str, "");
        return str.length() > 0;
    }
}
