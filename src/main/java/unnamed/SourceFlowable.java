package unnamed;

import java.util.Objects;

/**
 * Adapts a Publisher2 source, forwarding every signal downstream unchanged.
 */
public final class SourceFlowable<T> extends Observable<T> {

    public final Publisher2<? extends T> source;

    public SourceFlowable(Publisher2<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer2<? super T> s) {
        ForwardingSubscriber<T> subscriber = new ForwardingSubscriber<T>(s);
        // The source must be an Observable2; otherwise this cast throws ClassCastException.
        Observable2 flowable = (Observable2) source;
        Objects.requireNonNull(flowable);
        flowable.subscribe(subscriber);
    }

    public static final class ForwardingSubscriber<T> implements SubscriptionObserver<T>, Task {

        public final Observer2<? super T> downstream;

        public Subscription2 upstream;

        public ForwardingSubscriber(Observer2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription2 s) {
            // validate rejects a second subscription, so upstream is set only once.
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;

                downstream.onSubscribe(this);

                // Asks for Long.MAX_VALUE, i.e. unbounded, after downstream has received this
                // handle.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void execute() {
            // Cancels upstream and marks it CANCELLED.
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }
    }
}
