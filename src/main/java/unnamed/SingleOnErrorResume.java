package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleOnErrorResume<T> extends ApiCall<T> {
    public final OnSubscribe<? extends T> source;
    public final ThrowingFunction<? super Throwable, ? extends OnSubscribe<? extends T>> resumeFunction;

    public static final class OnErrorResumeObserver<T>
            extends AtomicReference<Task>
            implements SingleObserver<T>, Task {

        public final SingleObserver<? super T> downstream;

        public final ThrowingFunction<? super Throwable, ? extends OnSubscribe<? extends T>> resumeFunction;

        public OnErrorResumeObserver(SingleObserver<? super T> actual, ThrowingFunction<? super Throwable, ? extends OnSubscribe<? extends T>> resumeFunction) {
            this.downstream = actual;
            this.resumeFunction = resumeFunction;
        }

        @Override
        public void onSubscribe(Task d) {
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            OnSubscribe<? extends T> source;

            try {
                source = Objects.requireNonNull(resumeFunction.apply(e), "The nextFunction returned a null SingleSource.");
            } catch (Throwable ex) {
                CollectionUtils2.throwIfFatal(ex);
                downstream.onError(new CompositeException(e, ex));
                return;
            }

            source.subscribe(new ObserverWithDisposable<>(this, downstream));
        }

        @Override
        public void execute() {
            DisposableHelper.dispose(this);
        }
    }

    public SingleOnErrorResume(OnSubscribe<? extends T> source, ThrowingFunction<? super Throwable, ? extends OnSubscribe<? extends T>> resumeFunction) {
        this.source = source;
        this.resumeFunction = resumeFunction;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new OnErrorResumeObserver<>(observer, resumeFunction));
    }
}
