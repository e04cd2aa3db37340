package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;

@FunctionalInterface
public interface ThrowingConsumer<T> {
    /**
     * May throw any Throwable, checked or not; the caller must handle it.
     */
    void accept(ObservableEmitter<T> emitter) throws Throwable;
}
