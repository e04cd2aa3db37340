package unnamed;

/**
 * Zero-argument supplier that builds a new collection from the captured array on every call.
 */
public final class ArrayListProvider extends LambdaBase implements Function0 {
    public final Object[] values;

    public ArrayListProvider(Object[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public Object invoke() {
        return CollectionUtils2.fromArray(values);
    }
}
