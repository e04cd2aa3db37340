/*
 * Single-method test contract, with a shared predicate that accepts every object.
 */
package unnamed;

public interface Predicate2<T> {

    Predicate2<Object> ALWAYS_TRUE = new Predicate2<Object>() {
        @Override
        public boolean test(Object t) {
            return true;
        }
    };

    boolean test(T obj);

    /**
     * Adds the same test method to a subscription observer.
     */
    interface ConditionalObserver<T> extends SubscriptionObserver<T> {

        boolean test(T value);
    }
}
