/*
 * Box holding the given SourceEmitter as its source.
 */
package unnamed;

public final class WrappedObservable<T> extends Box<T> {

    public final SourceEmitter<T> source;

    public WrappedObservable(SourceEmitter<T> source) {
        this.source = source;
    }
}
