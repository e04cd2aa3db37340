package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects errors until the first terminal read swaps in ErrorSentinel.SENTINEL; after that, no
 * more errors are stored.
 */
public final class ErrorHolder extends AtomicReference<Throwable> {
   /**
    * Only the first call returns the stored value, where null means no error; every later call
    * returns the sentinel.
    */
   public Throwable getAndClearError() {
      Throwable sentinel = ErrorSentinel.SENTINEL;
      Throwable current = this.get();
      Throwable result;
      if (current != (result = ErrorSentinel.SENTINEL)) {
         result = this.getAndSet(result);
      } else {
         result = current;
      }

      return result;
   }

   public boolean tryAddError(Throwable error) {
      Throwable next = ErrorSentinel.SENTINEL;

      Throwable current;
      // CAS loop: a second error is combined with the first in a CombinedException, so concurrent
      // errors are not lost.
      do {
         current = this.get();
         if (current == ErrorSentinel.SENTINEL) {
            return false;
         }

         if (current == null) {
            next = error;
         } else {
            next = new CombinedException(current, error);
         }
      } while(!this.compareAndSet(current, next));

      return true;
   }

   public boolean addOrReport(Throwable error) {
      if (this.tryAddError(error)) {
         return true;
      } else {
         // Errors that arrive after termination are reported here instead of being dropped.
         Checks.reportError(error);
         return false;
      }
   }

   public void reportTerminal() {
      Throwable error = this.getAndClearError();
      if (error != null && error != ErrorSentinel.SENTINEL) {
         Checks.reportError(error);
      }

   }

   /**
    * A sentinel result means the observer was already signalled, so nothing is sent twice.
    */
   public void completeObserver(CompletionObserver<?> observer) {
      Throwable error = this.getAndClearError();
      if (error == null) {
         observer.onComplete();
      } else if (error != ErrorSentinel.SENTINEL) {
         observer.onError(error);
      }

   }

   public void completeSubscriber(CompletionSubscriber<?> subscriber) {
      Throwable error = this.getAndClearError();
      if (error == null) {
         subscriber.onComplete();
      } else if (error != ErrorSentinel.SENTINEL) {
         subscriber.onError(error);
      }

   }
}
