package unnamed;

public final class DoOnSubscribeObservable<T> extends UpstreamOperator<T, T> {
    public final ThrowingConsumer2<? super Task> onSubscribe;
    public final ThrowingRunnable onDispose;

    public DoOnSubscribeObservable(Observable<T> source, ThrowingConsumer2<? super Task> onSubscribe,
                            ThrowingRunnable onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        // Each subscription gets its own wrapper, so the onSubscribe and onDispose hooks run once
        // per subscriber.
        upstream.subscribe(new SubscribeHookObserver<>(observer, onSubscribe, onDispose));
    }
}
