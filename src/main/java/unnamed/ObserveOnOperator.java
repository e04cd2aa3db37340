/*
 * Moves an Observer's signals onto a Scheduler worker. subscribeActual wraps the downstream in an
 * ObserveOnSubscriber, unless the scheduler is ImmediateThinScheduler. Upstream items are queued,
 * or under fusion left in the upstream's own queue, and the inherited atomic counter lets only one
 * drain run on the worker at a time, so downstream calls happen one after another. delayError
 * decides whether an error waits until the queued items have been delivered.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.observers.BasicIntQueueDisposable;
import io.reactivex.rxjava3.internal.schedulers.ImmediateThinScheduler;
import io.reactivex.rxjava3.operators.QueueDisposable;
import io.reactivex.rxjava3.operators.SimpleQueue;
import io.reactivex.rxjava3.operators.SpscLinkedArrayQueue;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ObserveOnOperator<T> extends UpstreamOperator<T, T> {

    public final Scheduler scheduler;
    public final boolean delayError;
    public final int bufferSize;

    public ObserveOnOperator(SourceEmitter<T> source, Scheduler scheduler, boolean delayError, int bufferSize) {
        super(source);
        this.scheduler = scheduler;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        Scheduler scheduler = this.scheduler;
        // The immediate scheduler would run work in place anyway, so the observer subscribes
        // directly with no queue or worker.
        if (scheduler instanceof ImmediateThinScheduler) {
            upstream.subscribe(observer);
        } else {
            Scheduler.Worker worker = scheduler.createWorker();
            upstream.subscribe(new ObserveOnSubscriber<>(observer, worker, delayError, bufferSize));
        }
    }

    public static final class ObserveOnSubscriber<T> extends BasicIntQueueDisposable<T> implements Observer<T>, Runnable {
        public final Observer<? super T> downstream;
        public final Scheduler.Worker worker;
        public final boolean delayError;
        public final int bufferSize;
        /**
         * This is either a new SpscLinkedArrayQueue or, when fused, the upstream itself; it is set
         * in onSubscribe before any drain can read it.
         */
        public SimpleQueue<T> queue;

        public Disposable upstream;

        public Throwable error;
        /**
         * done is volatile and is written after error, so a drain that sees done also sees the
         * error.
         */
        public volatile boolean done;
        public volatile boolean cancelled;

        public int fusionMode;

        /**
         * True once the downstream accepts async fusion; after that, run only signals the
         * downstream and the downstream polls this object.
         */
        public boolean outputFused;

        public ObserveOnSubscriber(Observer<? super T> actual, Scheduler.Worker worker, boolean delayError, int bufferSize) {
            this.downstream = actual;
            this.worker = worker;
            this.delayError = delayError;
            this.bufferSize = bufferSize;
        }

        @Override
        public void onError(Throwable t) {
            // A terminal signal that arrives after done goes to the global RxJavaPlugins handler
            // instead of downstream.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            error = t;
            done = true;
            trySchedule();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            trySchedule();
        }

        @Override
        public void clear() {
            queue.clear();
        }

        @Override
        public void dispose() {
            if (!cancelled) {
                cancelled = true;
                upstream.dispose();
                worker.dispose();
                // A counter that was 0 means no drain is running, so clearing here cannot race
                // with polling; otherwise the running drain sees cancelled and clears the queue
                // itself.
                if (!outputFused) {
                    if (getAndIncrement() == 0) {
                        queue.clear();
                    }
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        /**
         * Returns true when the drain must stop. Cancellation always clears the queue. With
         * delayError, a finished stream ends only once the queue is empty. Without it, an error
         * ends the stream at once and drops the queued items.
         */
        public boolean checkTerminated(boolean isDone, boolean empty, Observer<? super T> observer) {
            if (cancelled) {
                queue.clear();
                return true;
            }
            if (isDone) {
                Throwable e = error;
                if (delayError) {
                    if (empty) {
                        cancelled = true;
                        if (e != null) {
                            observer.onError(e);
                        } else {
                            observer.onComplete();
                        }
                        worker.dispose();
                        return true;
                    }
                } else {
                    if (e != null) {
                        cancelled = true;
                        queue.clear();
                        observer.onError(e);
                        worker.dispose();
                        return true;
                    }
                    if (empty) {
                        cancelled = true;
                        observer.onComplete();
                        worker.dispose();
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // validate rejects a second onSubscribe and disposes the newer Disposable.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;

                if (upstream instanceof QueueDisposable) {
                    QueueDisposable qd = (QueueDisposable) upstream;

                    // 7 asks for any fusion; 1 is synchronous, 2 asynchronous
                    int mode = qd.requestFusion(7);
                    if (mode == 1) {
                        fusionMode = mode;
                        queue = qd;
                        // Synchronous fusion means the queue already holds everything, so the
                        // stream counts as done and a single drain delivers it all.
                        done = true;

                        downstream.onSubscribe(this);

                        trySchedule();
                        return;
                    }
                    if (mode == 2) {
                        fusionMode = mode;
                        // Async fusion: the upstream's onNext calls only signal that its own queue
                        // has items.
                        queue = qd;

                        downstream.onSubscribe(this);

                        return;
                    }
                }

                // With no fusion, upstream items are copied into an unbounded linked queue whose
                // chunks are bufferSize long.
                queue = new SpscLinkedArrayQueue<>(bufferSize);

                downstream.onSubscribe(this);
            }
        }

        public void trySchedule() {
            // Only the call that raises the counter from 0 schedules work; later calls just raise
            // it, so the running drain loops again instead of a second drain starting.
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        public void run() {
            if (outputFused) {
                drainFused();
            } else {
                drainNormal();
            }
        }

        void drainNormal() {
            // missed counts the signals this drain has accounted for; subtracting it and getting 0
            // means no new signal came in, so the drain may exit.
            int missed = 1;

            final SimpleQueue<T> q = queue;
            final Observer<? super T> a = downstream;

            for (; ; ) {
                if (checkTerminated(done, q.isEmpty(), a)) {
                    return;
                }

                for (; ; ) {
                    // done is read before polling, so an empty poll with done already true means
                    // nothing more can arrive.
                    boolean d = done;
                    T v;

                    try {
                        v = q.poll();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        cancelled = true;
                        upstream.dispose();
                        q.clear();
                        a.onError(ex);
                        worker.dispose();
                        return;
                    }
                    boolean empty = v == null;

                    if (checkTerminated(d, empty, a)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    a.onNext(v);
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        void drainFused() {
            int missed = 1;

            for (; ; ) {
                if (cancelled) {
                    return;
                }

                boolean d = done;

                Throwable ex = error;

                if (!delayError && d && ex != null) {
                    cancelled = true;
                    downstream.onError(error);
                    worker.dispose();
                    return;
                }

                // A null onNext is the fused signal telling the downstream to poll this object.
                downstream.onNext(null);

                if (d) {
                    cancelled = true;
                    ex = error;
                    if (ex != null) {
                        downstream.onError(ex);
                    } else {
                        downstream.onComplete();
                    }
                    worker.dispose();
                    return;
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        @Override
        public boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public T poll() throws Throwable {
            return queue.poll();
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // Under async fusion the item is already in the upstream's queue, so only a drain is
            // needed.
            if (fusionMode != 2) {
                queue.offer(t);
            }
            trySchedule();
        }

        @Override
        public int requestFusion(int mode) {
            // Only async fusion is offered; a request without the async bit gets 0, meaning no
            // fusion.
            if ((mode & 2) != 0) {
                outputFused = true;
                return 2;
            }
            return 0;
        }
    }
}
