/*
 * Wraps a Retrofit Call as an Observable that sends its own copy of the request asynchronously for
 * each subscriber, then emits the whole Response followed by completion. The nested observer is
 * both the Retrofit callback and the subscriber's Disposable, so disposing cancels the call in
 * flight and suppresses later signals.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseObservable<T> extends Observable<Response<T>> {
   public final Call<T> call;

   public ResponseObservable(Call<T> call) {
      this.call = call;
   }

   @Override
    public void subscribeActual(Observer<? super Response<T>> observer) {
      // A Retrofit Call can run only once, so each subscription clones it.
      Call<T> clonedCall = this.call.clone();
      ResponseObservable.ResponseCallbackObserver<T> callbackObserver = new ResponseObservable.ResponseCallbackObserver<>(clonedCall, observer);
      // onSubscribe comes before enqueue, so a subscriber that disposes at once never starts the
      // request.
      observer.onSubscribe(callbackObserver);
      boolean disposed = callbackObserver.disposed;
      if(!disposed) {
         clonedCall.enqueue(callbackObserver);
      }

   }

   public static final class ResponseCallbackObserver<T> implements Disposable, Callback<T> {
      public final Call<?> call;
      public volatile boolean disposed;
      public final Observer<? super Response<T>> observer;
      public boolean emitted = false;


      public ResponseCallbackObserver(Call<?> call, Observer<? super Response<T>> observer) {
         this.call = call;
         this.observer = observer;
      }

      @Override
    public void onFailure(Call<T> failedCall, Throwable error) {
         // A call cancelled by dispose fails here, and that failure is dropped.
         if(!failedCall.isCanceled()) {
            try {
               this.observer.onError(error);
            } catch (Throwable inner) {
               // If onError itself throws, both errors go to the global RxJava error handler.
               Exceptions.throwIfFatal(inner);
               RxJavaPlugins.onError(new CompositeException(error, inner));
            }
         }
      }

      @Override
    public void onResponse(Call<T> respondedCall, Response<T> response) {
         if(!this.disposed) {
            try {
               this.observer.onNext(response);
               // onNext may have disposed. emitted is set before onComplete, so an exception
               // thrown by onComplete is not followed by onError.
               if(!this.disposed) {
                  this.emitted = true;
                  this.observer.onComplete();
               }
            } catch (Throwable error) {
               Exceptions.throwIfFatal(error);
               // After completion the stream has ended, so the error goes to the global handler
               // instead.
               if(this.emitted) {
                  RxJavaPlugins.onError(error);
                  return;
               }

               if(!this.disposed) {
                  try {
                     this.observer.onError(error);
                  } catch (Throwable inner) {
                     Exceptions.throwIfFatal(inner);
                     RxJavaPlugins.onError(new CompositeException(error, inner));
                  }
               }
            }
         }

      }

      @Override
    public void dispose() {
         this.disposed = true;
         this.call.cancel();
      }

      @Override
      public boolean isDisposed() {
         return this.disposed;
      }
   }
}
