package unnamed;

public final class DeferredValue extends AbstractLambda implements ValueFactory {

    public final LazyTypeContext upstream;
    public final TypeSource source;

    @Override
    public Object compute() {
        // The source is resolved on every compute() call, and the result is looked up in upstream.
        return CollectionUtils2.lookup(this.upstream, source.resolve());
    }

    public DeferredValue(LazyTypeContext upstream, TypeSource source) {
        super(0);
        this.upstream = upstream;
        this.source = source;
    }
}
