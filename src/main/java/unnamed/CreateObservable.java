/*
 * Turns a callback-style source into an Observable. Each subscription creates a fresh
 * CreateEmitter, which is first given to the observer as its disposable and then to the source,
 * which pushes values through it. The disposed state in the emitter's AtomicReference gates every
 * signal, so after completion, error or dispose no further events reach the downstream observer.
 */
package unnamed;

import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class CreateObservable<T> extends Observable<T> {

    public final ObservableOnSubscribe<T> source;

    public CreateObservable(ObservableOnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        CreateEmitter<T> emitter = new CreateEmitter<T>(observer);
        // The observer gets the emitter before the source runs, so it can dispose before any value
        // arrives.
        observer.onSubscribe(emitter);

        try {
            source.subscribe(emitter);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            emitter.onError(ex);
        }
    }

    public static final class CreateEmitter<T>
            extends AtomicReference<Disposable>
            implements Emitter<T>, Disposable {
        public final Observer<? super T> downstream;

        public CreateEmitter(Observer<? super T> observer) {
            this.downstream = observer;
        }

        public void onNext(T value) {
            // A null value is turned into an error that ends the stream rather than being passed
            // downstream.
            if (value == null) {
                onError(ExceptionHelper.createNullPointerException("onNext called with a null value."));
                return;
            }
            if (!isDisposed()) {
                downstream.onNext(value);
            }
        }

        public void onError(Throwable ex) {
            if (!isDisposed()) {
                try {
                    downstream.onError(ex);
                } finally {
                    dispose();
                }
            } else {
                // An error arriving after termination cannot reach downstream, so it goes to the
                // global plugin handler.
                RxJavaPlugins.onError(ex);
            }
        }

        public void onComplete() {
            if (!isDisposed()) {
                try {
                    downstream.onComplete();
                } finally {
                    dispose();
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
            return String.format("%s{%s}", CreateEmitter.class.getSimpleName(), super.toString());
        }
    }
}
