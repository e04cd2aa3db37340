package unnamed;

/**
 * Context element with one fixed key; every context operation delegates to the shared default
 * implementations.
 */
public abstract class AbstractContextElement implements y93.a_2 {
    public AbstractContextElement(y93.b<?> key) {
        xb3.e(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, gb3<? super R, ? super y93.a_2, ? extends R> function) {
        xb3.e(function, "operation");
        return y93.a_2.a_3.a(this, initial, function);
    }

    @Override
    public <E extends y93.a_2> E get(y93.b<E> key) {
        xb3.e(key, "key");
        return y93.a_2.a_3.b(this, key);
    }

    @Override
    public y93.b<?> getKey() {
        return key;
    }

    @Override
    public y93 minusKey(y93.b<?> key) {
        xb3.e(key, "key");
        return y93.a_2.a_3.c(this, key);
    }

    @Override
    public y93 plus(y93 context) {
        xb3.e(context, "context");
        return y93.a_2.a_3.d(this, context);
    }
    /**
     * Fixed at construction; getKey always returns this same key.
     */
    private final y93.b<?> key;
}
