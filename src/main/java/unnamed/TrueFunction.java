package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Singleton one-argument predicate that returns true for every input, null included.
 */
public final class TrueFunction extends Lambda implements OneArgCallback {
    public final static TrueFunction INSTANCE = new TrueFunction();

    public TrueFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object ignored) {
        return true;
    }
}
