/*
 * Single shared lazy source of FeatureFlags. The delegate wraps a FeatureFlagsImpl created along
 * with the instance, and resetCache calls read() on those flags and always returns true.
 */
package unnamed;

public final class K91Provider implements Lazy<FeatureFlags> {
    public static final K91Provider instance = new K91Provider();
    public final Lazy<FeatureFlags> delegate;

    @Override
    public final FeatureFlags get() {
        return this.delegate.get();
    }

    public K91Provider() {
        FeatureFlagsImpl flags = new FeatureFlagsImpl();
        LazyProvider lazyProvider = new LazyProvider(flags);
        this.delegate = Preconditions.toLazy(lazyProvider);
    }

    public static boolean resetCache() {
        instance.get().read();
        return true;
    }
}
