package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Create and call a SingleEmitter for a downstream consumer to generate an event.
 * @param <T> the value type
 */
public final class SingleCreate<T> extends Single<T> {

    /**
     * The {@link ThrowingConsumer} that is called for each individual SingleObserver to generate
     * the event as a SingleEmitter implementation.
     */
    public final ThrowingConsumer<T> source;

    /**
     * Constructs the source with the given generator function.
     * @param source the source generator function
     */
    public SingleCreate(ThrowingConsumer<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        // The emitter reaches the observer before the source runs, so the observer can dispose it
        // while the source is still running.
        SingleCreateEmitter<T> emitter = new SingleCreateEmitter<>(observer);
        observer.onSubscribe(emitter);

        boolean d;
        try {
            source.accept(emitter);
        } catch (Throwable ex) {
            // Fatal errors are rethrown here rather than being delivered as a signal.
            Exceptions.throwIfFatal(ex);
            d = false;
            Disposable task;
            // The swap to DISPOSED lets only one terminal signal through, whether it comes from
            // onSuccess or from this error path.
            if (emitter.get() != DisposableHelper.DISPOSED && (task = emitter.getAndSet(DisposableHelper.DISPOSED)) != DisposableHelper.DISPOSED) {
                d = true;
                try {
                    observer.onError(ex);
                } finally {
                    // The previously held task runs even if onError throws.
                    if (task != null) {
                        task.dispose();
                    }
                }
            }

            // An error that cannot be delivered, because the emitter was already terminated or
            // disposed, goes to Preconditions.onError instead of being lost.
            if (!d) {
                RxJavaPlugins.onError(ex);
            }
        }
    }

    /**
     * The emitter implementation for SingleSource consumers.
     *
     * @param <T> the value type emitted
     */
    public static final class SingleCreateEmitter<T>
    extends AtomicReference<Disposable>
    implements SingleEmitter<T>, Disposable {

        /**
         * The actual observer.
         */
        public final SingleObserver<? super T> downstream;

        /**
         * Constructs a SingleCreateEmitter with the actual observer.
         * @param downstream the actual observer
         */
        public SingleCreateEmitter(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        public void onSuccess(T t) {
            Disposable t2;
            // The plain get() check skips the atomic swap once the emitter is disposed; getAndSet
            // then picks a single winner among racing terminal calls.
            if (get() != DisposableHelper.DISPOSED && (t2 = getAndSet(DisposableHelper.DISPOSED)) != DisposableHelper.DISPOSED) {
                try {
                    downstream.onSuccess(t);
                } finally {

                    if (t2 != null) {
                        t2.dispose();
                    }

                }
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public String toString() {
            return String.format("%s{%s}", SingleCreateEmitter.class.getSimpleName(), super.toString());
        }
    }
}
