/*
 * Adapts a stream of Retrofit Responses into a stream of Result values. subscribeActual wraps each
 * downstream observer in a ResponseResultObserver and subscribes it to the source. That observer
 * passes onSubscribe and onComplete through unchanged and rewraps each item and the error.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import retrofit2.adapter.rxjava3.Result;

import java.util.Objects;

import retrofit2.Response;

/**
 * Wraps each Retrofit Response in an Result. An upstream error becomes an Result holding the
 * throwable, followed by completion, so downstream gets values instead of onError.
 */
public final class ResponseObservable2<T> extends Observable<Result<T>> {
    public final Observable<Response<T>> source;

    public ResponseObservable2(Observable<Response<T>> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super Result<T>> observer) {
        source.subscribe(new ResponseResultObserver<>(observer));
    }

    /**
     * Declared as a raw Observer, so items arrive as Object and are cast to Response.
     */
    public static class ResponseResultObserver<R> implements Observer {
        public final Observer<? super Result<R>> downstream;

        public ResponseResultObserver(Observer<? super Result<R>> observer2) {
            this.downstream = observer2;
        }

        @Override
        public void onSubscribe(Disposable task) {
            // Handing the upstream Disposable straight on lets downstream disposal reach the
            // source.
            this.downstream.onSubscribe(task);
        }

        @Override
        public void onNext(Object o) {
            Response<R> response = (Response<R>) o;
            // A null response throws NullPointerException out of onNext rather than being wrapped.
            Objects.requireNonNull(response, "response == null");
            this.downstream.onNext(Result.response(response));
        }

        @Override
        public void onError(Throwable th) {
            // If building or delivering the error Result throws, including for a null throwable,
            // that exception goes to downstream onError and onComplete is skipped. If onError
            // throws too, a fatal error is rethrown; otherwise both errors go to
            // RxJavaPlugins.onError.
            try {
                Objects.requireNonNull(th, "error == null");
                this.downstream.onNext(Result.<R>error(th));
            } catch (Throwable NullPointerException2) {
                try {
                    this.downstream.onError(NullPointerException2);
                } catch (Throwable Exception3) {
                    Exceptions.throwIfFatal(Exception3);
                    RxJavaPlugins.onError(new CompositeException(NullPointerException2, Exception3));
                }
                return;
            }
            // Completion follows the error Result because the source has already terminated.
            this.downstream.onComplete();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
