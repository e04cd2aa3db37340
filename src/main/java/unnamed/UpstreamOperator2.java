/*
 * Base for Flowable operators that keep a non-null upstream source; a null source throws
 * NullPointerException at construction.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

public abstract class UpstreamOperator2<T, R> extends Flowable<R> {
    public final Flowable<T> source;

    public UpstreamOperator2(Flowable<T> upstream) {
        Objects.requireNonNull(upstream, "source is null");
        this.source = upstream;
    }
}
