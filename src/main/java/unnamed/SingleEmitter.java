package unnamed;

/**
 * The emitter SingleCreate hands its source (a ThrowingConsumer): it takes the one success value.
 */
public interface SingleEmitter<T> {
    void onSuccess(T value);
}
