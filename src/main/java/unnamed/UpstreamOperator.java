/*
 * Base for observables built on a SourceEmitter; subclasses reach their source through the held
 * upstream field.
 */
package unnamed;
import io.reactivex.rxjava3.core.Observable;


public abstract class UpstreamOperator<T, U> extends Observable<U> {
    public final SourceEmitter<T> upstream;

    public UpstreamOperator(SourceEmitter<T> sourceEmitter) {
        this.upstream = sourceEmitter;
    }
}
