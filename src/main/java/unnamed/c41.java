/*
 * The present case of b41: a() always answers true and b() returns the stored value, which may be
 * null.
 */
package unnamed;

/**
 * A present value.
 */
public final class c41<T> extends b41<T> {
    public final T value;

    public c41(T value) {
        this.value = value;
    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public T b() {
        return value;
    }
}
