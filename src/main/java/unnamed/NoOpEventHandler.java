package unnamed;

/**
 * A {@link CounterSource} that does nothing.
 */
public final class NoOpEventHandler implements CounterSource {

    /**
     * No-op object delegate instance.
     */
    public static final NoOpEventHandler INSTANCE = new NoOpEventHandler();

    /**
     * There is nothing to reset, so count always stays 0.
     */
    @Override
    public void reset() {}

    /** Returns 0 because this object does nothing. */
    @Override
    public int count() { return 0; }
}
