/*
 * Reactive Streams subscriber that redeclares the four callbacks: subscription, next item, error
 * and completion.
 */
package unnamed;
import org.reactivestreams.Subscription;


public interface Observer<T> extends org.reactivestreams.Subscriber<T> {
    void onComplete();

    void onError(Throwable error);

    void onNext(T item);

    void onSubscribe(Subscription subscription);
}
