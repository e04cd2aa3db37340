/*
 * Callable that runs the wrapped Runnable while recording the current thread in m. Whether or not
 * the run throws, it then does lazySet(i) and clears m. Any error is passed to i50.m and rethrown.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TaskFutureWrapper extends e13 implements Callable {
   public TaskFutureWrapper(Runnable runnable, boolean interruptible) {
      super(runnable, interruptible);
   }

   @Override
   public Object call() throws Exception {
      this.m = Thread.currentThread();

      try {
         try {
            this.k.run();
         } finally {
            this.lazySet(i);
            this.m = null;
         }
      } catch (Throwable error) {
         i50.m(error);
         throw error;
      }

      return null;
   }
}
