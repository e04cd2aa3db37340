/*
 * Queue contract with offer, poll, isEmpty and clear, in which poll may throw any Throwable.
 */
package unnamed;

public interface ClearableQueue<T> {

    void clear();

    T poll() throws Throwable;

    boolean offer(T item);

    boolean isEmpty();
}
