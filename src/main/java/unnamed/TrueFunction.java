package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Singleton one-argument predicate that returns true for every input, null included.
 * As a ThrowingFunction it maps every input, null included, to true.
 */
public final class TrueFunction extends Lambda implements OneArgCallback, ThrowingFunction {
    public final static TrueFunction INSTANCE = new TrueFunction();

    public TrueFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object ignored) {
        return true;
    }

    @Override
    public final Boolean apply(Object value) {
        return true;
    }
}
