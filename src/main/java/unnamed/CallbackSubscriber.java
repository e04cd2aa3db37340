package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.exceptions.Exceptions;


import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscriber that forwards each signal to the given callbacks and can be
 * cancelled or disposed.
 * @param <T> the value type
 */
public final class CallbackSubscriber<T>
        extends AtomicReference<Subscription>
        implements SubscriptionObserver<T>, Subscription, Disposable {

    /**
     * The first callback for the value events.
     */
    public final ThrowingConsumer2<? super T> onNextAction;
    /**
     * The second callback for the error events.
     */
    public final ThrowingConsumer2<? super Throwable> onErrorAction;
    /**
     * The third callback for the completion event.
     */
    public final ThrowingRunnable onCompleteAction;
    /**
     * Called with the upstream Subscription after subscription.
     */
    public final ThrowingConsumer2<? super Subscription> onSubscribeAction;

    /**
     * Constructs a new CallbackSubscriber with the four callbacks.
     * @param onNextAction the callback called with the event value
     * @param onErrorAction the callback called with a Throwable error signal content
     * @param onCompleteAction the callback called when a completion signal is received
     * @param onSubscribeAction Called with the upstream Subscription after subscription
     */
    public CallbackSubscriber(ThrowingConsumer2<? super T> onNextAction, ThrowingConsumer2<? super Throwable> onErrorAction, ThrowingRunnable onCompleteAction, ThrowingConsumer2<? super Subscription> onSubscribeAction) {
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeAction = onSubscribeAction;
    }

    @Override
    public void dispose() {
        // Disposing is the same as cancelling the upstream.
        SubscriptionHelper.cancel(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void onNext(T t) {
        // Values that arrive after cancellation or termination are dropped.
        if (get() != SubscriptionHelper.CANCELLED) {
            try {
                onNextAction.accept(t);
            } catch (Throwable ex) {
                // If the value callback fails, the upstream is cancelled and the failure is routed
                // through onError, so the error callback sees it.
                Exceptions.throwIfFatal(ex);
                get().cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        Subscription subscription = get();

        if (subscription != SubscriptionHelper.CANCELLED) {
            // The subscriber is marked terminated before the callback runs, so later onNext or
            // onComplete calls are ignored.
            lazySet(SubscriptionHelper.CANCELLED);

            try {
                onErrorAction.accept(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Both the original error and the callback's failure are reported together.
                RxJavaPlugins.onError(new CompositeException(t, ex));
            }
            return;
        }

        // An error after termination goes to the global handler rather than being dropped.
        RxJavaPlugins.onError(t);
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // setOnce rejects a second subscription. The callback receives this subscriber, so
        // cancelling through it also marks this subscriber as CANCELLED.
        if (SubscriptionHelper.setOnce(this, subscription)) {
            try {
                onSubscribeAction.accept(this);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                subscription.cancel();
                onError(ex);
            }

        }
    }

    @Override
    public void onComplete() {
        // The same termination rule as onError applies: completion is delivered at most once.
        Subscription subscription = get();
        if (subscription != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);

            try {
                onCompleteAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public void request(long n) {
        get().request(n);
    }
}
