/*
 * Adapts a Flowable publisher into an Observable. A forwarding subscriber requests everything at
 * once and passes every signal straight through, and disposing on the Observable side cancels the
 * upstream Subscription.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

import java.util.Objects;

public final class SourceFlowable<T> extends Observable<T> {

    public final Publisher<? extends T> source;

    public SourceFlowable(Publisher<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        ForwardingSubscriber<T> subscriber = new ForwardingSubscriber<T>(s);
        // The source is cast to Flowable, so a Publisher of any other type fails here with
        // ClassCastException.
        Flowable flowable = (Flowable) source;
        Objects.requireNonNull(flowable);
        flowable.subscribe(subscriber);
    }

    public static final class ForwardingSubscriber<T> implements SubscriptionObserver<T>, Disposable {

        public final Observer<? super T> downstream;

        public Subscription upstream;

        public ForwardingSubscriber(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate refuses a second subscription and cancels the new one, so upstream is set
            // only once.
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;

                // Downstream receives this disposable before any request is made, so it can
                // dispose before items start to flow.
                downstream.onSubscribe(this);

                // Long.MAX_VALUE means unbounded demand, since an Observable has no backpressure
                // to relay.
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
        public void dispose() {
            upstream.cancel();
            // Setting the CANCELLED marker after the cancel is what makes isDisposed return true.
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }
    }
}
