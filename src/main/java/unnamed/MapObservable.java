/*
 * RxJava map operator: each upstream item passes through mapper and the result goes downstream,
 * and a null result counts as an error. Subscribing wraps the downstream observer in
 * MapSubscriber, which maps on push through onNext and on pull through poll when the queue is
 * fused.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.observers.BasicFuseableObserver;
import java.util.Objects;

public final class MapObservable<T, U> extends UpstreamOperator<T, U> {

    public final ThrowingFunction<? super T, ? extends U> mapper;

    public static final class MapSubscriber<T, U> extends BasicFuseableObserver<T, U> {

        public final ThrowingFunction<? super T, ? extends U> mapper;

        public MapSubscriber(Observer<? super U> observer, ThrowingFunction<? super T, ? extends U> mapper) {
            super(observer);
            this.mapper = mapper;
        }

        @Override
        public U poll() throws Throwable {
            U u;
            // In fused mode the downstream pulls from the upstream queue; an empty queue yields
            // null, which is returned as "nothing available" without calling mapper.
            T poll = this.qd.poll();
            if (poll != null) {
                U apply = this.mapper.apply(poll);
                Objects.requireNonNull(apply, "The mapper function returned a null value.");
                u = apply;
            } else {
                u = null;
            }
            return u;
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            // A nonzero sourceMode means fusion is active, so the null only signals that values
            // are ready to pull through poll.
            if (this.sourceMode != 0) {
                this.downstream.onNext(null);
                return;
            }
            U apply;
            try {
                apply = this.mapper.apply(t);
                Objects.requireNonNull(apply, "The mapper function returned a null value.");
            } catch (Throwable th) {
                // fail disposes the upstream and reports the error downstream, and the done flag
                // then makes later items be ignored.
                fail(th);
                return;
            }
            this.downstream.onNext(apply);
        }

        @Override
        public int requestFusion(int i) {
            return transitiveBoundaryFusion(i);
        }
    }

    public MapObservable(SourceEmitter<T> source, ThrowingFunction<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super U> observer) {
        this.upstream.subscribe(new MapSubscriber<>(observer, this.mapper));
    }
}
