/*
 * Emits every element of an Iterable to an Observer synchronously during subscription, then
 * completes. A failure in iterator(), hasNext() or next(), or a null element, ends the sequence
 * with onError. An observer that negotiates synchronous fusion skips the push loop and instead
 * drains the same iterator through IteratorSubscription.poll.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.observers.BasicQueueDisposable;

import java.util.Iterator;
import java.util.Objects;

public final class IterableSourceObservable<T> extends Observable<T> {
    public final Iterable<? extends T> source;

    public IterableSourceObservable(Iterable<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Shared disposable for the paths that finish before any element is emitted.
        EmptyDisposable emptySubscription = EmptyDisposable.INSTANCE;
        Iterator<? extends T> it;
        try {
            it = this.source.iterator();
        } catch (Throwable th) {
            // throwIfFatal rethrows fatal errors instead of delivering them. Non-fatal errors go
            // to onError, preceded by onSubscribe, because the Observer contract needs onSubscribe
            // first.
            Exceptions.throwIfFatal(th);
            observer.onSubscribe(emptySubscription);
            observer.onError(th);
            return;
        }
        boolean hasNext;
        try {
            hasNext = it.hasNext();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            observer.onSubscribe(emptySubscription);
            observer.onError(th);
            return;
        }
        // Only one hasNext call has been made so far. This is why poll skips its hasNext check on
        // the first call.
        if (hasNext) {
            IteratorSubscription<T> iteratorSubscription = new IteratorSubscription<>(observer, it);
            observer.onSubscribe(iteratorSubscription);
            // In fused mode the consumer pulls elements with poll, so the push loop must not also
            // consume the iterator.
            if (!iteratorSubscription.fused) {
                while (!iteratorSubscription.cancelled) {
                    T next;
                    try {
                        next = iteratorSubscription.iterator.next();
                        Objects.requireNonNull(next, "The iterator returned a null value");
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        iteratorSubscription.actual.onError(th);
                        return;
                    }
                    iteratorSubscription.actual.onNext(next);
                    // Checking after each onNext stops iteration as soon as the observer disposes
                    // from inside onNext, so hasNext is never called afterwards.
                    if (iteratorSubscription.cancelled) {
                        return;
                    }
                    boolean hasMore;
                    try {
                        hasMore = iteratorSubscription.iterator.hasNext();
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        iteratorSubscription.actual.onError(th);
                        return;
                    }
                    if (!hasMore) {
                        // Covers disposal that happens while hasNext runs; a disposed observer
                        // receives no onComplete.
                        if (!iteratorSubscription.cancelled) {
                            iteratorSubscription.actual.onComplete();
                        }
                        return;
                    }
                }
            }
        } else {
            // An empty iterable gives onSubscribe followed directly by onComplete.
            observer.onSubscribe(emptySubscription);
            observer.onComplete();
        }
    }

    /**
     * Serves both as the disposable for push mode and as the queue for synchronous fusion. In
     * fused mode the consumer calls poll until it returns null.
     */
    public static final class IteratorSubscription<T> extends BasicQueueDisposable<T> {
        public final Observer<? super T> actual;
        /**
         * Volatile so that a dispose call from another thread is seen by the emission loop.
         */
        public volatile boolean cancelled;
        /**
         * Set once the iterator is exhausted in poll or the queue is cleared. After that, poll
         * returns null without touching the iterator.
         */
        public boolean empty;
        public boolean fused;
        public final Iterator<? extends T> iterator;
        /**
         * Marks that the first element has been taken; subscribeActual already confirmed it
         * exists.
         */
        public boolean started;

        public IteratorSubscription(Observer<? super T> observer, Iterator<? extends T> it) {
            this.actual = observer;
            this.iterator = it;
        }

        @Override
        public void dispose() {
            this.cancelled = true;
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        @Override
        public boolean isEmpty() {
            return this.empty;
        }

        /**
         * Example for an iterable [a, b]: the first poll sets started and returns a, the second
         * sees hasNext true and returns b, and the third sees hasNext false, sets empty and
         * returns null, which ends the fused stream.
         */
        @Override
        public T poll() {
            if (this.empty) {
                return null;
            }
            if (!this.started) {
                this.started = true;
            } else if (!this.iterator.hasNext()) {
                this.empty = true;
                return null;
            }
            T next = this.iterator.next();
            Objects.requireNonNull(next, "The iterator returned a null value");
            return next;
        }

        @Override
        public void clear() {
            this.empty = true;
        }

        /**
         * Only synchronous fusion is granted. Mode 1 or 3 sets fused and returns 1; mode 2, which
         * has no sync bit, returns 0 and leaves push mode in place.
         */
        @Override
        public int requestFusion(int mode) {
            if ((mode & 1) == 0) {
                return 0;
            }
            this.fused = true;
            return 1;
        }
    }
}
