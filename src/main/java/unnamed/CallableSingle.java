/*
 * Turns a Callable into an Observable that emits the call's single result and completes, and also
 * exposes the same call through Supplier.get. The callable runs again for each subscriber and for
 * each get call, and a null result is treated as an error.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.observers.DeferredScalarDisposable;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class CallableSingle<T> extends Observable<T> implements Supplier<T> {
   public final Callable<? extends T> callable;

   @Override
   public T get() throws Throwable {
      T value = this.callable.call();
      // A null value makes nullCheck throw a NullPointerException straight out of get.
      ExceptionHelper.nullCheck(value, "The Callable returned a null value.");
      return value;
   }

   @Override
   public void subscribeActual(Observer<? super T> observer) {
      DeferredScalarDisposable disposable = new DeferredScalarDisposable<>(observer);
      observer.onSubscribe(disposable);
      // If the state already reads 4 after onSubscribe, the callable is never invoked.
      if(disposable.get() == 4) {
         return;
      }

      Object value;
      try {
         value = this.callable.call();
         ExceptionHelper.nullCheck(value, "Callable returned a null value.");
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         // throwIfFatal rethrows fatal errors. Other errors reach the observer unless the state
         // reads 4; in that case they go to the global RxJavaPlugins handler so they are not
         // dropped.
         if(disposable.get() != 4) {
            observer.onError(e);
         } else {
            RxJavaPlugins.onError(e);
         }
         return;
      }

      disposable.complete(value);
   }

   public CallableSingle(Callable<? extends T> callable) {
      this.callable = callable;
   }
}
