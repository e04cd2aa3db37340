/*
 * Stateless function, shared through INSTANCE, that ignores its input and always returns Boolean
 * true.
 */
package unnamed;

public final class TrueResultFunction implements ThrowingFunction {

    public static final TrueResultFunction INSTANCE;

    static {
        TrueResultFunction function = new TrueResultFunction();
        INSTANCE = function;
    }

    @Override
    public final Object apply(Object value) {
        return true;
    }

    public TrueResultFunction() {
        super();
    }
}
