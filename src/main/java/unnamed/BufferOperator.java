/*
 * Re-emits an upstream Flowable through a single-producer single-consumer queue, so a downstream
 * subscriber with limited demand can read from an upstream that is requested without bound.
 * Upstream signals go into BufferSubscriber's queue and its terminal fields. Every signal and
 * every downstream request then calls drain, which delivers queued items only up to the
 * outstanding requested count. When a bounded queue refuses an item, upstream is cancelled, the
 * overflow callback runs and the stream ends with MissingBackpressureException. The delayError
 * flag decides whether an error waits for queued items to be delivered first.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.operators.SimplePlainQueue;
import io.reactivex.rxjava3.operators.SpscArrayQueue;
import io.reactivex.rxjava3.operators.SpscLinkedArrayQueue;
import java.util.concurrent.atomic.AtomicLong;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class BufferOperator<T> extends UpstreamOperator2<T, T> {

    /**
     * Capacity hint handed to the queue: the fixed capacity when the queue is bounded, the segment
     * size of the linked queue when it is unbounded.
     */
    public final int bufferSize;

    public final boolean unbounded;

    public final boolean delayError;

    /**
     * Runs when the bounded queue rejects an item; anything non-fatal it throws becomes the cause
     * of the reported overflow error.
     */
    public final ThrowingRunnable onOverflow;

    public BufferOperator(Flowable<T> source, int capacityHint, boolean unbounded, boolean delayError, ThrowingRunnable onOverflow) {
        super(source);
        this.bufferSize = capacityHint;
        this.unbounded = unbounded;
        this.delayError = delayError;
        this.onOverflow = onOverflow;
    }

    /**
     * Each downstream subscriber gets its own BufferSubscriber, and so its own queue and demand
     * counter, over the same source.
     */
    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        Flowable<T> publisher = this.source;
        ThrowingRunnable onOverflow = this.onOverflow;
        publisher.subscribe(new BufferSubscriber<>(subscriber, this.bufferSize, this.unbounded, this.delayError, onOverflow));
    }

    /**
     * Serves as both the upstream subscriber and the downstream's Subscription. The integer
     * counter it inherits, used through getAndIncrement and addAndGet, lets only one thread at a
     * time run drain and call the downstream.
     */
    public static final class BufferSubscriber<T> extends NoOfferSubscriber<T> implements FlowableSubscriber<T> {
        public final ThrowingRunnable onOverflow;
        public final boolean delayError;
        public Subscription upstream;
        /**
         * Outstanding downstream demand. Once it reaches Long.MAX_VALUE it stays there, because
         * drain skips the subtraction in that case.
         */
        public final AtomicLong requested = new AtomicLong();
        public final Subscriber<? super T> downstream;
        public volatile boolean cancelled;
        /**
         * Written before done is set, so the volatile write of done makes the error visible to
         * whichever thread drains.
         */
        public Throwable error;
        public final SimplePlainQueue<T> queue;
        public volatile boolean done;

        public BufferSubscriber(Subscriber<? super T> actual, int bufferSize, boolean unbounded, boolean delayError, ThrowingRunnable onOverflow) {
            this.downstream = actual;
            this.onOverflow = onOverflow;
            this.delayError = delayError;
            // The unbounded choice grows in linked segments and never refuses an offer, so the
            // overflow path in onNext can only be reached with the fixed-size queue.
            if (unbounded) {
                this.queue = new SpscLinkedArrayQueue<>(bufferSize);
            } else {
                this.queue = new SpscArrayQueue<>(bufferSize);
            }
        }

        /** This buffer has no fused path of its own drain: it declines fusion. */
        @Override
        public int requestFusion(int mode) {
            return NONE;
        }

        @Override
        public boolean isEmpty() {
            return this.queue.isEmpty();
        }

        @Override
        public void clear() {
            this.queue.clear();
        }

        @Override
        public T poll() {
            return this.queue.poll();
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // The add is capped: adding 5 to Long.MAX_VALUE - 1 leaves Long.MAX_VALUE instead
                // of wrapping to a negative count.
                BackpressureHelper.add(this.requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.cancel();
                // A result of zero means no drain is running, so the queue is cleared here;
                // otherwise the running drain sees cancelled in checkTerminated and clears it. The
                // counter is not lowered again, so later drain calls do not enter the loop.
                if (getAndIncrement() == 0) {
                    this.queue.clear();
                }
            }
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
                // Upstream is asked for everything at once, and downstream demand is enforced only
                // inside drain, which is why the queue absorbs the difference.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (!this.queue.offer(t)) {
                // The offer failed because the bounded queue is full. Upstream is cancelled first,
                // so no further items arrive while the error is being reported.
                this.upstream.cancel();
                RuntimeException ex = new MissingBackpressureException("Buffer is full");
                try {
                    this.onOverflow.run();
                } catch (Throwable ex2) {
                    Exceptions.throwIfFatal(ex2);
                    ex.initCause(ex2);
                }
                // The error is stored before done so that a drain that reads done also sees the
                // error.
                this.error = ex;
                this.done = true;
                drain();
                return;
            }
            drain();
        }

        @Override
        public void onError(Throwable t) {
            this.error = t;
            this.done = true;
            drain();
        }

        @Override
        public void onComplete() {
            this.done = true;
            drain();
        }

        /**
         * Returns true when draining must stop. Cancellation clears the queue. With delayError,
         * both error and completion wait for an empty queue. Without it, an error ends the stream
         * at once and drops queued items, while completion still waits until the queue is empty.
         */
        public boolean checkTerminated(boolean d, boolean isEmpty, Subscriber<? super T> s) {
            if (this.cancelled) {
                this.queue.clear();
                return true;
            } else if (d) {
                if (this.delayError) {
                    if (isEmpty) {
                        Throwable ex = this.error;
                        if (ex != null) {
                            s.onError(ex);
                        } else {
                            s.onComplete();
                        }
                        return true;
                    }
                } else {
                    Throwable ex2 = this.error;
                    if (ex2 != null) {
                        this.queue.clear();
                        s.onError(ex2);
                        return true;
                    } else if (isEmpty) {
                        s.onComplete();
                        return true;
                    }
                }
                return false;
            } else {
                return false;
            }
        }

        // serialized drain loop; re-entrant calls are counted and replayed
        public void drain() {
            if (getAndIncrement() == 0) {
                SimplePlainQueue<T> q = this.queue;
                Subscriber<? super T> s = this.downstream;
                int missed = 1;
                // Each pass first checks for termination, then emits at most the current demand,
                // then settles the counter.
                while (!checkTerminated(this.done, q.isEmpty(), s)) {
                    long requestedCount = this.requested.get();
                    long emitted;
                    for (emitted = 0L; emitted != requestedCount; emitted += 1L) {
                        // done is read before polling: if it was already true and the poll then
                        // finds nothing, no item can follow, so treating the stream as finished is
                        // correct.
                        boolean d = this.done;
                        T value = q.poll();
                        boolean empty;
                        if (value == null) {
                            empty = true;
                        } else {
                            empty = false;
                        }
                        if (checkTerminated(d, empty, s)) {
                            return;
                        }
                        if (empty) {
                            break;
                        }
                        s.onNext(value);
                    }
                    // Demand is used up, but a terminal signal may still be sent. For example,
                    // with requested 3 and a queue holding exactly 3 items plus completion, the
                    // loop emits 3 and this check sends onComplete without waiting for more
                    // demand.
                    if (emitted == requestedCount && checkTerminated(this.done, q.isEmpty(), s)) {
                        return;
                    }
                    // Unbounded demand is never decremented. Otherwise, with requested 5 and
                    // emitted 5, the counter drops to 0 unless a request came in meanwhile.
                    if (emitted != 0L && requestedCount != Long.MAX_VALUE) {
                        this.requested.addAndGet(-emitted);
                    }
                    // Subtracts the passes already handled. A nonzero result means further drain
                    // calls arrived during this pass, so the loop runs again.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                }
                return;
            }
        }
    }
}
