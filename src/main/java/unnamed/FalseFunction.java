/*
 * Shared stateless function that ignores its argument and always returns Boolean.FALSE.
 */
package unnamed;

public final class FalseFunction implements ThrowingFunction {
    public static final FalseFunction INSTANCE = new FalseFunction();

    @Override
    public final Object apply(Object it) {
        return Boolean.FALSE;
    }
}
