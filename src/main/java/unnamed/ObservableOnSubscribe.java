package unnamed;

import io.reactivex.rxjava3.core.Emitter;

/**
 * The source CreateObservable runs for each observer: it pushes its items into the emitter.
 */
public interface ObservableOnSubscribe<T> {
    void subscribe(Emitter<T> emitter) throws Throwable;
}
