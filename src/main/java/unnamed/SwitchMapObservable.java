/*
 * Implements a switching map for reactive streams. Each upstream value is mapped to an inner
 * source, and subscribing to that source cancels the previous one, so only the newest inner's
 * values reach the downstream. The main observer owns the upstream subscription, a generation
 * counter, the current inner observer and the collected errors. Inner observers buffer values in
 * their queues and call drain. Drain, guarded by the main observer's own atomic counter, is the
 * only place that signals the downstream, so signals from several threads never overlap. Errors
 * end the stream at once, unless delayErrors holds them until upstream has ended and no inner is
 * active.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;
import io.reactivex.rxjava3.operators.QueueDisposable;
import io.reactivex.rxjava3.operators.QueueFuseable;
import io.reactivex.rxjava3.operators.SimpleQueue;
import io.reactivex.rxjava3.operators.SpscLinkedArrayQueue;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapObservable<T, R> extends UpstreamOperator<T, R> {
    public final Function<? super T, ? extends SourceEmitter<? extends R>> mapper;

    public final int bufferSize;

    private final boolean delayErrors;

    public SwitchMapObservable(SourceEmitter<T> source, Function<? super T, ? extends SourceEmitter<? extends R>> mapper, int bufferSize, boolean delayErrors) {
        super(source);
        this.mapper = mapper;
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(Observer<? super R> t) {
        // When the upstream is a single constant value, the helper maps and subscribes it directly
        // and returns true, so no switching observer is created.
        if (ObservableScalarXMap.tryScalarXMapSubscribe(upstream, t, mapper)) {
            return;
        }
        // Errors are delayed on this path only when the operator was built with delayErrors.
        upstream.subscribe(new SwitchMapMainObserver<>(t, mapper, bufferSize, delayErrors));
    }

    /**
     * Serves as the downstream's Disposable. Its inherited integer is the drain work counter: zero
     * means no drain is running.
     */
    public static final class SwitchMapMainObserver<T, R>
            extends AtomicInteger
            implements Observer<T>, Disposable {
        /**
         * A shared marker placed in current once everything is disposed. No new inner can be
         * installed after it appears.
         */
        public static final SwitchMapInnerObserver<Object, Object> INNER_CANCELLED =
        new SwitchMapInnerObserver<>(null, -1L, 1);

        static {
            // Disposing the marker up front makes it read as disposed wherever it is checked.
            DisposableHelper.dispose(INNER_CANCELLED);
        }

        public final Observer<? super R> downstream;

        public final Function<? super T, ? extends SourceEmitter<? extends R>> mapper;

        public final int bufferSize;

        public final boolean delayErrors;

        public final AtomicThrowable errors;

        public final AtomicReference<SwitchMapInnerObserver<T, R>> current;

        public volatile boolean cancelled;

        public Disposable upstream;

        /**
         * Generation of the newest inner. Inner observers compare their own index with this one
         * and drop signals from older generations.
         */
        public volatile long index;

        public volatile boolean done;

        public SwitchMapMainObserver(Observer<? super R> actual, Function<? super T, ? extends SourceEmitter<? extends R>> mapper, int bufferSize, boolean delayErrors) {
            this.downstream = actual;
            this.mapper = mapper;
            this.bufferSize = bufferSize;
            this.delayErrors = delayErrors;
            this.errors = new AtomicThrowable();
            this.current = new AtomicReference<>();
        }

        @Override
        public void onSubscribe(Disposable t) {
            if (DisposableHelper.validate(upstream, t)) {
                upstream = t;

                downstream.onSubscribe(this);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onNext(T t) {
            // The generation is bumped before the old inner is disposed. Signals still in flight
            // from the old inner then carry a stale index and are ignored, e.g. inner 2 emitting
            // after index became 3.
            long c = index + 1;
            index = c;

            SwitchMapInnerObserver<T, R> inner = current.get();
            if (inner != null) {
                DisposableHelper.dispose(inner);
            }

            SourceEmitter<? extends R> p;

            try {
                p = Objects.requireNonNull(mapper.apply(t), "The ObservableSource returned is null");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // A mapper failure cancels the upstream and reuses the normal error path, so the
                // error is recorded and drained like any other.
                upstream.dispose();
                onError(ex);
                return;
            }

            SwitchMapInnerObserver<T, R> nextInner = new SwitchMapInnerObserver<>(this, c, bufferSize);
            // The compare-and-set loop keeps a concurrent disposeInner from being overwritten. If
            // the marker is already there, the new source is never subscribed.
            for (;;) {
                inner = current.get();
                if (inner == INNER_CANCELLED) {
                    break;
                }
                if (current.compareAndSet(inner, nextInner)) {
                    p.subscribe(nextInner);
                    break;
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // A second terminal signal, or an error after the error container was closed, cannot
            // reach the downstream, so it goes to the global handler.
            if (done || !errors.tryAddThrowable(t)) {
                RxJavaPlugins.onError(t);
                return;
            }
            if (!delayErrors) {
                // Without delayed errors the active inner is cancelled right away so it stops
                // producing values.
                disposeInner();
            }
            done = true;
            drain();
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                drain();
            }
        }

        @Override
        public void dispose() {
            // The cancelled flag makes repeat calls no-ops. Closing the error container sends any
            // error not yet delivered to the global handler.
            if (!cancelled) {
                cancelled = true;
                upstream.dispose();
                disposeInner();
                errors.tryTerminateAndReport();
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        @SuppressWarnings("unchecked")
        public void disposeInner() {
            // Swapping in the marker instead of null blocks onNext from installing a new inner
            // after disposal.
            SwitchMapInnerObserver<T, R> a = current.getAndSet((SwitchMapInnerObserver<T, R>) INNER_CANCELLED);
            if (a != null) {
                DisposableHelper.dispose(a);
            }
        }

        public void drain() {
            // Only the caller that moves the counter from zero runs the loop. Other callers just
            // raise the counter so the running loop goes round again.
            if (getAndIncrement() != 0) {
                return;
            }

            int missed = 1;

            final Observer<? super R> downstream = this.downstream;
            final boolean delayErrors = this.delayErrors;
            final AtomicReference<SwitchMapInnerObserver<T, R>> current = this.current;

            for (;;) {
                if (cancelled) {
                    return;
                }

                // Termination needs upstream done and, for completion, no active inner (current is
                // null). In the non-delayed mode a recorded error ends the stream even while an
                // inner is still active.
                if (done) {
                    boolean d = current.get() == null;

                    if (delayErrors) {
                        if (d) {
                            Throwable ex = errors.get();
                            if (ex != null) {
                                downstream.onError(ex);
                            } else {
                                downstream.onComplete();
                            }
                            return;
                        }
                    } else {
                        Throwable ex = errors.get();
                        if (ex != null) {

                            errors.tryTerminateConsumer(downstream);
                            return;
                        }
                        if (d) {
                            downstream.onComplete();
                            return;
                        }
                    }
                }

                SwitchMapInnerObserver<T, R> inner = current.get();
                if (inner != null) {
                    SimpleQueue<R> q = inner.queue;
                    if (q != null) {
                        boolean retry = false;
                        for (;;) {
                            if (cancelled) {
                                return;
                            }

                            // If onNext switched to a newer inner while this one was being
                            // drained, the stale queue is abandoned and the loop restarts with the
                            // new inner.
                            if (inner != current.get()) {
                                retry = true;
                                break;
                            }

                            if (!delayErrors) {
                                Throwable ex = errors.get();
                                if (ex != null) {
                                    errors.tryTerminateConsumer(downstream);
                                    return;
                                }
                            }

                            // done is read before polling: if it was already true and the poll
                            // then returns nothing, this inner has truly run out of values.
                            boolean d = inner.done;
                            R v;

                            try {
                                v = q.poll();
                            } catch (Throwable ex) {
                                Exceptions.throwIfFatal(ex);
                                errors.tryAddThrowableOrReport(ex);
                                // A failing poll removes this inner. In non-delayed mode it also
                                // stops the whole stream; otherwise only this inner is disposed
                                // and other generations may continue.
                                current.compareAndSet(inner, null);
                                if (!delayErrors) {
                                    disposeInner();
                                    upstream.dispose();
                                    done = true;
                                } else {
                                    DisposableHelper.dispose(inner);
                                }
                                v = null;
                                retry = true;
                            }

                            boolean empty = v == null;

                            if (d && empty) {
                                // The finished inner is cleared only if it is still current, which
                                // lets the termination check above complete the stream.
                                current.compareAndSet(inner, null);
                                retry = true;
                                break;
                            }

                            if (empty) {
                                break;
                            }

                            downstream.onNext(v);
                        }

                        if (retry) {
                            continue;
                        }
                    }
                }
                // Subtracts the work already handled; any drain request that arrived meanwhile
                // leaves a non-zero count. E.g. two extra requests raise the count to 3, this
                // leaves 2 and loops once more, then 2 minus 2 ends it.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }

    /**
     * Subscribes to one inner source for one generation. The inherited reference holds its own
     * upstream Disposable, so disposing the observer cancels that source.
     */
    public static final class SwitchMapInnerObserver<T, R>
            extends AtomicReference<Disposable>
            implements Observer<R> {

        public final SwitchMapMainObserver<T, R> parent;

        public final long index;

        public final int prefetch;

        public volatile SimpleQueue<R> queue;

        public volatile boolean done;

        public SwitchMapInnerObserver(SwitchMapMainObserver<T, R> parent, long index, int prefetch) {
            this.parent = parent;
            this.index = index;
            this.prefetch = prefetch;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce ignores a second subscription, which keeps the original Disposable in place.
            if (DisposableHelper.setOnce(this, d)) {
                if (d instanceof QueueDisposable) {
                    @SuppressWarnings("unchecked")
                    QueueFuseable<R> q = (QueueDisposable<R>) d;

                    // fusion mode 1 delivers synchronously, mode 2 asynchronously
                    int m = q.requestFusion(7);
                    if (m == 1) {
                        queue = q;
                        // In synchronous fusion the queue already holds every value, so the inner
                        // counts as done and is drained at once.
                        done = true;
                        parent.drain();
                        return;
                    }
                    if (m == 2) {
                        queue = q;
                        return;
                    }
                }

                // Without fusion, values go into an unbounded single-producer queue whose linked
                // segments have prefetch slots.
                queue = new SpscLinkedArrayQueue<>(prefetch);
            }
        }

        @Override
        public void onNext(R t) {
            // Values from an older generation are dropped. In asynchronous fusion onNext only
            // announces queued data and carries no item, hence the null check.
            if (index == parent.index) {
                if (t != null) {
                    queue.offer(t);
                }
                parent.drain();
            }
        }

        @Override
        public void onError(Throwable t) {
            SwitchMapMainObserver<T, R> p = parent;
            // Only an error from the current generation, while the error container is still open,
            // is recorded; anything else goes to the global handler.
            if (index == p.index && p.errors.tryAddThrowable(t)) {
                if (!p.delayErrors) {
                    // Without delayed errors an inner failure also cancels the upstream and marks
                    // the main observer done, so drain terminates the stream.
                    p.upstream.dispose();
                    p.done = true;
                }
                done = true;
                p.drain();
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (index == parent.index) {
                done = true;
                parent.drain();
            }
        }
    }
}
