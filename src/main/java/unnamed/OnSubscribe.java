package unnamed;

/**
 * Single-method hook that feeds values into the emitter it receives.
 */
@FunctionalInterface
public interface OnSubscribe<T> {
    void subscribe(ValueEmitter<? super T> observer);
}
