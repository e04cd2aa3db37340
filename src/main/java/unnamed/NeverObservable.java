/*
 * Observable that never emits, completes or errors. Each subscriber only gets onSubscribe with the
 * shared NEVER disposable, and one shared instance is kept in INSTANCE.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.core.Observable;

public final class NeverObservable extends Observable<Object>
{
    public static final Observable<Object> INSTANCE = new NeverObservable();

    @Override
    public void subscribeActual(Observer<? super Object> observer)
    {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
