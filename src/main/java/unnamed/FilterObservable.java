/*
 * Flowable operator that forwards only the items passing a predicate, with two subscriber
 * variants. subscribeActual picks the conditional variant when the downstream can report whether
 * it accepted each item. Both variants support queue fusion; in fused mode the predicate runs
 * inside poll, and onNext only signals that data is ready.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.subscribers.BasicFuseableConditionalSubscriber;
import io.reactivex.rxjava3.internal.subscribers.BasicFuseableSubscriber;
import io.reactivex.rxjava3.operators.ConditionalSubscriber;
import io.reactivex.rxjava3.operators.QueueSubscription;
import org.reactivestreams.Subscriber;

public final class FilterObservable<T> extends UpstreamOperator2<T, T> {
    public final Predicate<? super T> predicate;

    public FilterObservable(Flowable<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        // A ConditionalSubscriber downstream lets tryOnNext hand the downstream's own accept or
        // reject answer back upstream.
        if (s instanceof ConditionalSubscriber) {
            source.subscribe(new FilterConditionalSubscriber<>((ConditionalSubscriber<? super T>)s, predicate));
        } else {
            source.subscribe(new FilterSubscriber<>(s, predicate));
        }
    }

    public static final class FilterSubscriber<T> extends BasicFuseableSubscriber<T, T>
            implements ConditionalSubscriber<T> {

        public final Predicate<? super T> predicate;

        public FilterSubscriber(Subscriber<? super T> actual, Predicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // A rejected item used up one unit of demand without reaching downstream, so one more
            // is requested. Example: with demand 3 and the second item rejected, a fourth item is
            // fetched to make up the count.
            if (!tryOnNext(t)) {
                upstream.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            // After termination, items are ignored and reported as not consumed.
            if (done) {
                return false;
            }
            // In fused mode, items are taken through poll, so onNext(null) is only a drain signal
            // and the filtering happens in poll.
            if (sourceMode != NONE) {
                downstream.onNext(null);
                return true;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                upstream.cancel();
                fail(e);
                // Returning true stops onNext from requesting another item after the stream has
                // already failed.
                return true;
            }
            if (b) {
                downstream.onNext(t);
            }
            // The result tells the caller whether this item counted against downstream demand.
            return b;
        }

        @Override
        public T poll() throws Throwable {
            QueueSubscription<T> qs = this.qs;
            Predicate<? super T> predicate = this.predicate;

            // Skips rejected items, so one poll returns the next passing item, or null when the
            // queue is empty for now. Predicate exceptions propagate to the caller of poll.
            for (;;) {
                Object v = qs.poll();
                if (v == null) {
                    return null;
                }

                if (predicate.test((T) v)) {
                    return (T) v;
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            // Because poll runs the predicate, fusion is refused when the requester marks an async
            // boundary, which keeps the predicate off an unexpected thread.
            return transitiveBoundaryFusion(mode);
        }
    }

    public static final class FilterConditionalSubscriber<T> extends BasicFuseableConditionalSubscriber<T, T> {
        public final Predicate<? super T> predicate;

        public FilterConditionalSubscriber(ConditionalSubscriber<? super T> actual, Predicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            if (!tryOnNext(t)) {
                upstream.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }
            if (sourceMode != NONE) {
                // The conditional variant passes the downstream's answer straight back, so a
                // downstream rejection also causes a replacement request in onNext.
                return downstream.tryOnNext(null);
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                upstream.cancel();
                fail(e);
                return true;
            }
            // An item counts as consumed only when the predicate and the downstream both accept
            // it. The && means failing items never reach downstream.
            return b && downstream.tryOnNext(t);
        }

        @Override
        public T poll() throws Throwable {
            QueueSubscription<T> qs = this.qs;
            Predicate<? super T> predicate = this.predicate;

            for (;;) {
                Object v = qs.poll();
                if (v == null) {
                    return null;
                }

                if (predicate.test((T) v)) {
                    return (T) v;
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            // Same boundary rule as in FilterSubscriber.
            return transitiveBoundaryFusion(mode);
        }
    }
}
