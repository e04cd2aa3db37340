package unnamed;

public final class IsZeroPredicate implements Predicate3 {
    public static final IsZeroPredicate INSTANCE = new IsZeroPredicate();

    @Override
    public final boolean accepts(Object obj) {
        Integer it = (Integer) obj;
        // Null is rejected without unboxing. Only exactly 0 passes.
        return it != null && it.intValue() == 0;
    }
}
