package unnamed;

public final class NegateFilter implements Predicate3 {
    public static final NegateFilter INSTANCE = new NegateFilter();

    @Override
    public final boolean test(Object it) {
        // Unboxing throws if the input is null or not a Boolean.
        return !(Boolean) it;
    }
}
