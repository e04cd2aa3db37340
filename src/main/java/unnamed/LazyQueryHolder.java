package unnamed;

public final class LazyQueryHolder extends QueryHolderBase {
    public final ResultData delegate;

    /**
     * Only stores the delegate; nothing is computed at construction.
     */
    public LazyQueryHolder(ResultData delegate) {
        super();
        this.delegate = delegate;
    }
}
