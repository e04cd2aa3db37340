package unnamed;

/**
 * Delegating type whose {@link #isSeekable()} is always false.
 */
public final class NonCachingWrapper extends DelegatingType {
    public NonCachingWrapper(SimpleType delegate) {
        super(delegate);
    }

    /**
     * Rewrapping gives another NonCachingWrapper, so isSeekable stays false for the new delegate.
     */
    @Override
    public TypeWrapper wrap(SimpleType delegate) {
        return new NonCachingWrapper(delegate);
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
