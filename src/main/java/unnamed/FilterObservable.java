package unnamed;

/**
 * Passes on only the items for which the predicate returns true.
 */
public final class FilterObservable<T> extends UpstreamOperator2<T, T> {
    public final Predicate3<? super T> predicate;

    public FilterObservable(Observable2<T> source, Predicate3<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        // A conditional downstream gets the conditional subscriber, so it can reject items too.
        if (s instanceof Predicate2) {
            source.subscribe(new FilterConditionalSubscriber<>((Predicate2<? super T>)s, predicate));
        } else {
            source.subscribe(new FilterSubscriber<>(s, predicate));
        }
    }

    public static final class FilterSubscriber<T> extends SubscriberBase<T, T>
            implements Predicate2<T> {

        public final Predicate3<? super T> predicate;

        public FilterSubscriber(Observer<? super T> actual, Predicate3<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // A rejected item used up one unit of demand, so one more is requested to replace it.
            if (!tryOnNext(t)) {
                upstream.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            // After termination, every item is rejected.
            if (done) {
                return false;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                CollectionUtils2.throwIfFatal(e);
                upstream.cancel();
                fail(e);
                return true;
            }
            if (b) {
                downstream.onNext(t);
            }
            return b;
        }

        @Override
        public T poll() throws Throwable {
            ClearableQueue qs = queue;
            Predicate3<? super T> predicate = this.predicate;

            for (;;) {
                // Items that fail the predicate are skipped. A null poll ends the loop, and a
                // predicate exception reaches the caller.
                Object v = qs.poll();
                if (v == null) {
                    return null;
                }

                if (predicate.test((T) v)) {
                    return (T) v;
                }
            }
        }
    }

    public static final class FilterConditionalSubscriber<T> extends ConditionalSubscriberBase<T, T> {
        public final Predicate3<? super T> predicate;

        public FilterConditionalSubscriber(Predicate2<? super T> actual, Predicate3<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            if (!tryOnNext(t)) {
                upstream.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                CollectionUtils2.throwIfFatal(e);
                upstream.cancel();
                fail(e);
                return true;
            }
            // True only if the item passed the predicate and downstream also accepted it.
            return b && downstream.tryOnNext(t);
        }

        @Override
        public T poll() throws Throwable {
            ClearableQueue qs = queue;
            Predicate3<? super T> predicate = this.predicate;

            for (;;) {
                Object v = qs.poll();
                if (v == null) {
                    return null;
                }

                if (predicate.test((T) v)) {
                    return (T) v;
                }
            }
        }
    }
}
