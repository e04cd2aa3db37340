/*
 * An operator that subscribes to the upstream through a LazyObserver, which stores each value into
 * current and then calls drain.
 */
package unnamed;

public final class LazySingle<T> extends UpstreamOperator2<T, T> {

    public LazySingle(FlowSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(FlowSubscriber<? super T> subscriber) {
        source.subscribe(new LazyObserver<>(subscriber));
    }

    public static final class LazyObserver<T>
            extends ThrottlingSubscriberBase<T, T> {

        public LazyObserver(FlowSubscriber<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void onNext(T value) {
            // The store comes before drain so that the drain sees this value; a value that has not
            // been drained yet is replaced by the new one.
            current.lazySet(value);
            drain();
        }
    }
}
