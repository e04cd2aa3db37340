/*
 * Maps one stored value through mapper each time an observer subscribes, then subscribes the
 * observer to the resulting source. If that source is a Supplier, its value is read directly and
 * emitted through a ScalarDisposable, and a null value completes empty. Failures from the mapper
 * or the supplier reach the observer as onError, after an empty onSubscribe.
 */
package unnamed;

import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap.ScalarDisposable;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.Objects;

public final class FlatMapObservable<T, R> extends Observable<R> {

    public final T value;
    public final ThrowingFunction<? super T, ? extends ObservableSource<? extends R>> mapper;

    public FlatMapObservable(T value,
                             ThrowingFunction<? super T, ? extends ObservableSource<? extends R>> mapper) {
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        EmptyDisposable empty = EmptyDisposable.INSTANCE;
        ObservableSource source;
        try {
            // The mapper runs once per subscription, not at construction, so every subscriber gets
            // a fresh source.
            Object mapped = mapper.apply(value);
            Objects.requireNonNull(mapped, "The mapper returned a null ObservableSource");

            source = (ObservableSource) mapped;
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // An observer must receive onSubscribe before any terminal signal, so it first gets
            // the empty disposable.
            observer.onSubscribe(empty);
            observer.onError(ex);

            return;
        }

        if (source instanceof Supplier) {
            Object result;
            try {
                result = ((Supplier) source).get();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                observer.onSubscribe(empty);
                observer.onError(ex);

                return;
            }
            // A null from the supplier means there is no item: the observer gets onComplete with
            // no onNext.
            if (result == null) {
                observer.onSubscribe(empty);
                observer.onComplete();
                return;
            }

            ScalarDisposable scalar = new ScalarDisposable(observer, result);
            observer.onSubscribe(scalar);
            // run emits the result through onNext and then onComplete, unless the observer
            // disposed during onSubscribe.
            scalar.run();
        } else {
            source.subscribe(observer);
        }
    }

}
