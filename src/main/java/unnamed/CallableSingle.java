package unnamed;

import java.util.concurrent.Callable;

public final class CallableSingle<T> extends RxObservable<T> implements ValueSupplier<T> {
   public final Callable<? extends T> callable;

   @Override
   public T get() throws Throwable {
      T value = this.callable.call();
      NullHelper.requireNonNull(value, "The Callable returned a null value.");
      return value;
   }

   @Override
   public void subscribeActual(Observer2<? super T> observer) {
      ValueDisposable disposable = new ValueDisposable<>(observer);
      observer.onSubscribe(disposable);
      // If the observer left the disposable in state 4 during onSubscribe, the callable is never
      // called.
      if(disposable.get() == 4) {
         return;
      }

      Object value;
      try {
         value = this.callable.call();
         // A null result takes the same error path as a thrown exception.
         NullHelper.requireNonNull(value, "Callable returned a null value.");
      } catch (Throwable e) {
         CollectionUtils2.throwIfFatal(e);
         // Errors go to onError unless the disposable reached state 4 during the call. In that
         // case they go to the error reporter instead.
         if(disposable.get() != 4) {
            observer.onError(e);
         } else {
            ErrorReporter.reportError(e);
         }
         return;
      }

      disposable.complete(value);
   }

   public CallableSingle(Callable<? extends T> callable) {
      this.callable = callable;
   }
}
