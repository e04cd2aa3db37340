/*
 * Rx filter operator: subscribing wraps the downstream observer in a FilteringObserver that
 * forwards only the items the predicate accepts. When queue fusion is active, the observer filters
 * inside poll instead, skipping rejected items as the consumer drains the queue.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.observers.BasicFuseableObserver;

public final class FilteringObservable<T> extends UpstreamOperator<T, T> {
    public final Predicate<? super T> predicate;

    public FilteringObservable(SourceEmitter<T> source, Predicate<? super T> predicate2) {
        super(source);
        this.predicate = predicate2;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer2) {
        this.upstream.subscribe(new FilteringObserver<>(observer2, this.predicate));
    }

    public static final class FilteringObserver<T> extends BasicFuseableObserver<T, T> {
        public final Predicate<? super T> predicate;

        public FilteringObserver(Observer<? super T> actual, Predicate<? super T> predicate2) {
            super(actual);
            this.predicate = predicate2;
        }

        @Override
        public void onNext(T t) {
            // A non-zero sourceMode means the upstream is fused, and onNext only signals that
            // items are ready. The null signal is therefore relayed, and filtering waits for poll.
            if (this.sourceMode != 0) {
                this.downstream.onNext(null);
                return;
            }
            boolean passed;
            try {
                passed = this.predicate.test(t);
            } catch (Throwable e) {
                // A throwing predicate ends the stream through fail, which disposes the upstream
                // and sends the error downstream.
                fail(e);
                return;
            }
            if (passed) {
                this.downstream.onNext(t);
            }
        }

        @Override
        public int requestFusion(int m) {
            // Fusion is forwarded upstream unless the downstream asks for a thread boundary, in
            // which case fusion is declined so the predicate does not run on the consumer's
            // thread.
            return transitiveBoundaryFusion(m);
        }

        @Override
        public T poll() throws Throwable {
            Object v;
            // Rejected items are discarded until one passes or the queue returns null. For
            // example, queue [1, 3, 4] with an even-number test returns 4. Predicate errors
            // propagate to the caller.
            do {
                v = this.qd.poll();
                if (v == null) {
                    break;
                }
            } while (!this.predicate.test((T) v));
            return (T) v;
        }
    }
}
