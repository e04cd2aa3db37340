package unnamed;

/**
 * Single-method callback that receives one value of type T.
 */
public interface Callback3<T> {

    void accept(T value);
}
