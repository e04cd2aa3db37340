package unnamed;
import org.reactivestreams.Subscription;


/**
 * Represents an Observer which receives a Subscription when it is subscribed.
 * @param <T> the value type received
 */
public interface SubscriptionObserver<T> extends Observer<T> {
    /**
     * Narrowed so the argument is typed as a Subscription.
     */
    @Override
    void onSubscribe(Subscription subscription);
}
