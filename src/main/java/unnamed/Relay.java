package unnamed;

/**
 * A property that can be both read and written, plus a two-argument push.
 */
public interface Relay<T, V> extends ReadableProperty<T, V>, WritableProperty {

    /**
     * A function of T and V that returns Unit.
     */
    public interface Pipe<T, V> extends ResultProvider, BinaryFunction<T, V, Unit> {
    }

    Pipe<T, V> getPipe();

    void push(T t, V v);
}
