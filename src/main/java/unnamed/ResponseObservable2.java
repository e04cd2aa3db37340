package unnamed;

import java.util.Objects;

import retrofit2.Response;

/**
 * Wraps each Retrofit Response in an ApiResult. An upstream error becomes an ApiResult holding the
 * throwable, followed by completion, so downstream gets values instead of onError.
 */
public final class ResponseObservable2<T> extends Observable<ApiResult<T>> {
    public final Observable<Response<T>> source;

    public ResponseObservable2(Observable<Response<T>> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer2<? super ApiResult<T>> observer) {
        source.subscribe(new ResponseResultObserver<>(observer));
    }

    public static class ResponseResultObserver<R> implements Observer2 {
        public final Observer2<? super ApiResult<R>> downstream;

        public ResponseResultObserver(Observer2<? super ApiResult<R>> observer2) {
            this.downstream = observer2;
        }

        @Override
        public void onSubscribe(Task task) {
            this.downstream.onSubscribe(task);
        }

        @Override
        public void onNext(Object o) {
            Response<R> response = (Response<R>) o;
            Objects.requireNonNull(response, "response == null");
            // A null response throws here instead of being wrapped.
            this.downstream.onNext(new ApiResult<R>(response, (Throwable) null));
        }

        @Override
        public void onError(Throwable th) {
            try {
                Objects.requireNonNull(th, "error == null");
                // The error is delivered as a value and the stream then completes. If wrapping
                // throws, that goes to downstream onError. If that also throws, both are reported
                // together.
                this.downstream.onNext(new ApiResult<R>((Response<R>) null, th));
            } catch (Throwable NullPointerException2) {
                try {
                    this.downstream.onError(NullPointerException2);
                } catch (Throwable Exception3) {
                    CollectionUtils2.throwIfFatal(Exception3);
                    Preconditions.onError(new CompositeException(NullPointerException2, Exception3));
                }
                return;
            }
            this.downstream.onComplete();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
