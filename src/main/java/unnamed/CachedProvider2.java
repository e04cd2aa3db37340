/*
 * Supplies one StatusChecker through the shared INSTANCE: the constructor wraps a new
 * StatusCheckerImpl in a LazyProvider and passes it through SupplierUtils.memoize, and get returns
 * whatever that supplier gives.
 */
package unnamed;

public final class CachedProvider2 implements ValueSupplier<StatusChecker> {
    public static final CachedProvider2 INSTANCE = new CachedProvider2();
    public final ValueSupplier<StatusChecker> provider;

    public CachedProvider2() {
        StatusCheckerImpl checker = new StatusCheckerImpl();
        LazyProvider lazyProvider = new LazyProvider<>(checker);
        provider = SupplierUtils.memoize(lazyProvider);
    }

    @Override
    public final StatusChecker get() {
        return provider.get();
    }
}
