package unnamed;

public final class EmptyCompletableMapper implements ThrowingFunction {
    public static final EmptyCompletableMapper INSTANCE = new EmptyCompletableMapper();

    @Override
    public final Object apply(Object o) {
        Unit unit = (Unit) o;
        return Optional.EMPTY;
    }
}
