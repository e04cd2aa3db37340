package unnamed;

/**
 * A value that may be absent: a() tells whether it is present, b() gives it.
 */
public abstract class b41<T> {
    public abstract boolean a();

    public abstract T b();
}
