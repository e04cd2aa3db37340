package unnamed;

import java.util.NoSuchElementException;

/**
 * Emits the single element of the source; an empty source fails with NoSuchElementException, more
 * than one element with IllegalArgumentException.
 */
public final class SingleOperator<T> extends ApiCall<T> {
    public final SourceEmitter<? extends T> source;

    public SingleOperator(SourceEmitter<? extends T> source, T defaultValue) {
        this.source = source;
    }

    @Override
    public void subscribeActual(bx2<? super T> observer) {
        source.subscribe(new SingleElementObserver<>(observer, null));
    }

    public static final class SingleElementObserver<T> implements Observer2<T>, Task {
        public final bx2<? super T> downstream;
        public Task upstream;
        public T value;
        public boolean done;

        public SingleElementObserver(bx2<? super T> downstream, T defaultValue) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable error) {
            // After a terminal event, late errors go to i50.m instead of downstream.
            if (done) {
                i50.m(error);
                return;
            }
            done = true;
            downstream.a(error);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            Object object = this.value;
            // Cleared before emitting, so the observer does not hold the value afterwards.
            this.value = null;
            if (object == null) {
                object = (T)null;
            }
            if (object != null) {
                downstream.b((T) object);
            } else {
                downstream.a(new NoSuchElementException());
            }
        }

        @Override
        public void execute() {
            upstream.execute();
        }

        @Override
        public void onSubscribe(Task d) {
            if (xx2.j(upstream, d)) {
                upstream = d;
                downstream.f(this);
            }
        }

        @Override
        public void onNext(T t) {
            // done also drops items after an error or a second element.
            if (done) {
                return;
            }
            // A second element cancels upstream before the error, so no more items arrive.
            if (value != null) {
                done = true;
                upstream.execute();
                downstream.a(new IllegalArgumentException("Sequence contains more than one element!"));
            } else {
                // A null item leaves value null, so it counts as no element.
                value = t;
            }
        }
    }
}
