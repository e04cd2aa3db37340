package unnamed;

/**
 * Shared instance that always supplies null.
 */
public final class NullSupplier implements SetProvider {
    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public Object get() {
        return null;
    }
}
