/*
 * Collects every item of a source stream into one collection and emits it as a single success when
 * the source completes. Each subscription gets its own collection from the supplier. The inner
 * observer fills it on onNext, hands it downstream on onComplete, and drops it on onError. That
 * observer is also the Disposable the downstream receives, so disposing it disposes the source
 * subscription. fuseToObservable offers the same collecting behavior as an Observable for
 * operators that can fuse with it.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.fuseable.FuseToObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableToList;
import java.util.Objects;
import java.util.Collection;

public final class BufferObservable<T, U extends Collection<? super T>> extends Single<U> implements FuseToObservable<U> {

    /**
     * Functions.createArrayList builds a new list on each call, so separate subscriptions never
     * share a buffer.
     */
    public final Supplier<U> bufferSupplier;
    public final SourceEmitter<T> source;

    public static final class BufferObserver<T, U extends Collection<? super T>> implements Observer<T>, Disposable {
        public U buffer;
        public final SingleObserver<? super U> downstream;
        public Disposable upstream;

        public BufferObserver(SingleObserver<? super U> downstream, U buffer) {
            this.downstream = downstream;
            this.buffer = buffer;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // validate disposes any second upstream it is offered, so only the first subscription
            // is stored and reported downstream.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            this.buffer.add(value);
        }

        @Override
        public void onError(Throwable throwable) {
            this.buffer = null;
            this.downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            U actual = this.buffer;
            // The field is cleared before emitting, so the observer no longer holds the delivered
            // collection.
            this.buffer = null;
            this.downstream.onSuccess(actual);
        }
    }

    public BufferObservable(SourceEmitter<T> source, int capacity) {
        this.source = source;
        this.bufferSupplier = (Supplier) Functions.createArrayList(capacity);
    }

    @Override
    public void subscribeActual(SingleObserver<? super U> downstream) {

        Object obj; // the collection buffer
        try {
            Supplier<U> supplier = this.bufferSupplier;
            obj = supplier.get();
            Objects.requireNonNull(obj, "The collectionSupplier returned a null Collection.");
        } catch (Throwable e) {
            // Fatal errors are rethrown. Other errors go downstream after an empty onSubscribe,
            // because an Rx observer must receive onSubscribe before onError.
            Exceptions.throwIfFatal(e);
            downstream.onSubscribe(EmptyDisposable.INSTANCE);
            downstream.onError(e);
            return;
        }

        this.source.subscribe(new BufferObserver<>(downstream, (U) obj));
    }

    @Override
    public Observable<U> fuseToObservable() {
        return new ObservableToList<T, U>(this.source::subscribe, this.bufferSupplier);
    }
}
