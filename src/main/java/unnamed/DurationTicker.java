/*
 * One countdown step: it reports the remaining count to the callback and, while the callback
 * returns true, schedules the next CountDownRunnable on the owner's UI scheduler.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class DurationTicker implements Runnable {
   public final OneArgCallback durationLeftCallback;
   public final int duration;
   public final int done;
   public final CountDown owner;


   public DurationTicker(OneArgCallback durationLeftCallback, int duration, int done, CountDown owner) {
      this.durationLeftCallback = durationLeftCallback;
      this.duration = duration;
      this.done = done;
      this.owner = owner;
   }

   public final void run() {
      CountDown countDown = owner;
      // keep ticking only while the callback asks for it
      if ((Boolean) durationLeftCallback.invoke(duration - done)) {
         // Reschedules after 999 ms with the same duration, done and callback, and keeps the
         // Disposable in owner.tasks; for example, duration 10 with done 3 reports 7.
         Disposable task = countDown.uiScheduler.scheduleDirect(new CountDownRunnable(countDown, duration, done, durationLeftCallback), 999L, TimeUnit.MILLISECONDS);
         countDown.tasks.add(task);
      }
   }
}
