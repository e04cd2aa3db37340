/*
 * Shared FlagSource provider that builds a FlagSourceImpl, wraps it in LazyProvider and then
 * SupplierUtils.wrap, and forwards get to that delegate.
 */
package unnamed;

public final class CachedProvider implements ValueProvider<FlagSource> {
    public static final CachedProvider instance = new CachedProvider();
    public final ValueProvider<FlagSource> delegate;

    public CachedProvider() {
        FlagSourceImpl source = new FlagSourceImpl();
        LazyProvider provider = new LazyProvider<>(source);
        delegate = SupplierUtils.wrap(provider);
    }

    /**
     * Makes the delegate produce its FlagSource and discards the isAvailable answer; always
     * returns true.
     */
    public static boolean warmUp() {
        instance.get().isAvailable();
        return true;
    }

    @Override
    public final FlagSource get() {
        return delegate.get();
    }
}
