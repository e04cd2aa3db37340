package unnamed;

public interface Predicate2<T> extends SubscriptionObserver<T> {

    /**
     * Returns true to accept the value for this observer.
     */
    boolean test(T value);
}
