/*
 * Lock-free error store for reactive operators. tryAddError merges errors that arrive at the same
 * time into a CompositeException through a compare-and-set loop. Each terminal read
 * (reportTerminal, completeObserver, completeSubscriber) swaps in the TERMINATED sentinel and
 * sends whatever was collected to a downstream or to RxJavaPlugins.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects errors until the first terminal read swaps in ExceptionHelper.TERMINATED; after that, no
 * more errors are stored.
 */
public final class ErrorHolder extends AtomicReference<Throwable> {
   public Throwable getAndClearError() {
      Throwable sentinel = ExceptionHelper.TERMINATED;
      Throwable current = this.get();
      Throwable result;
      // Skips the swap once the value is already terminated, so repeated reads return the sentinel
      // without writing.
      if (current != (result = ExceptionHelper.TERMINATED)) {
         result = this.getAndSet(result);
      } else {
         result = current;
      }

      return result;
   }

   public boolean tryAddError(Throwable error) {
      Throwable next = ExceptionHelper.TERMINATED;

      Throwable current;
      // Retries when another thread changed the value between get and compareAndSet; with error A
      // stored, adding B stores CompositeException(A, B).
      do {
         current = this.get();
         if (current == ExceptionHelper.TERMINATED) {
            return false;
         }

         if (current == null) {
            next = error;
         } else {
            next = new CompositeException(current, error);
         }
      } while(!this.compareAndSet(current, next));

      return true;
   }

   public boolean addOrReport(Throwable error) {
      if (this.tryAddError(error)) {
         return true;
      } else {
         RxJavaPlugins.onError(error);
         return false;
      }
   }

   public void reportTerminal() {
      Throwable error = this.getAndClearError();
      if (error != null && error != ExceptionHelper.TERMINATED) {
         RxJavaPlugins.onError(error);
      }

   }

   public void completeObserver(Observer<?> observer) {
      Throwable error = this.getAndClearError();
      // null means no error was collected, so completion is signalled; the sentinel means an
      // earlier terminal read already ran, so nothing is sent.
      if (error == null) {
         observer.onComplete();
      } else if (error != ExceptionHelper.TERMINATED) {
         observer.onError(error);
      }

   }

   public void completeSubscriber(Subscriber<?> subscriber) {
      Throwable error = this.getAndClearError();
      if (error == null) {
         subscriber.onComplete();
      } else if (error != ExceptionHelper.TERMINATED) {
         subscriber.onError(error);
      }

   }
}
