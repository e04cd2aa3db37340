/*
 * Functional interface whose single method receives the RxJava Observer to push values to.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;

@FunctionalInterface
public interface OnSubscribe<T> {
    void subscribe(Observer<? super T> observer);
}
