/*
 * Observable source that, on each subscription, schedules an update for the stored channel id and
 * timestamp on the database scheduler. It passes along a callback that wraps the emitter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Objects;

public final class TimedRequestSource implements ObservableOnSubscribe {
   public final DatabaseSource type;
   public final int channelId;
   public final long timestamp;

   public TimedRequestSource(DatabaseSource type, int channelId, long timestamp) {
      this.type = type;
      this.channelId = channelId;
      this.timestamp = timestamp;
   }

   @Override
   public final void subscribe(ObservableEmitter emitter) {
      DatabaseSource source = this.type;
      int channelId = this.channelId;
      long timestamp = this.timestamp;
      Intrinsics.checkNotNullParameter(source, "");
      Intrinsics.checkNotNullParameter(emitter, "emitter");
      DatabaseSchedulers schedulers = source.schedulers;
      ReturnUnitCallable callback = new ReturnUnitCallable(emitter);
      Objects.requireNonNull(schedulers);
      Intrinsics.checkNotNullParameter(callback, "callback");
      // The check runs on the subscribing thread. If it throws, nothing is scheduled.
      schedulers.preconditions.check();
      // subscribe returns at once. Each subscription queues its own update, which reaches the
      // emitter only through the callback.
      schedulers.dbScheduler.scheduleDirect(new ScheduledUpdate(schedulers, callback, channelId, timestamp));
   }
}
