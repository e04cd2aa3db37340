/*
 * Info factory that supports no class, so callers must never reach createInfo, which throws if
 * called.
 */
package unnamed;

public final class NoOpProvider implements InfoFactory {
    @Override
    public final boolean isSupported(Class<?> cls) {
        return false;
    }

    @Override
    public final TypeInfo createInfo(Class<?> cls) {
        throw new IllegalStateException("This should never be called.");
    }
}
