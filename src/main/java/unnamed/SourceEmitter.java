/*
 * A single-method ObservableSource, so a lambda can serve as a reactive source.
 */
package unnamed;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.ObservableSource;


@FunctionalInterface
public interface SourceEmitter<T> extends ObservableSource<T> {
   void subscribe(Observer<? super T> observer);
}
