package unnamed;

/**
 * Shared stateless instance; every input, null included, maps to Boolean.TRUE.
 */
public final class AlwaysTrueFunction implements ThrowingFunction {
    public static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction();

    @Override
    public final Object apply(Object obj) {
        return Boolean.TRUE;
    }
}
