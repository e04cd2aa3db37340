package unnamed;

public final class NeverObservable extends EventStream<Object>
{
    public static final EventStream<Object> INSTANCE = new NeverObservable();

    @Override
    public void subscribeActual(Observer2<? super Object> observer)
    {
        observer.onSubscribe(EmptyDisposableState.NEVER);
    }
}
