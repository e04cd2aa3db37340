package unnamed;

import java.util.Objects;

public final class TimedRequestSource implements EmitterAction {
   public final SchedulerSource type;
   public final int channelId;
   public final long timestamp;

   public TimedRequestSource(SchedulerSource type, int channelId, long timestamp) {
      this.type = type;
      this.channelId = channelId;
      this.timestamp = timestamp;
   }

   @Override
   public final void subscribe(ValueEmitter emitter) {
      SchedulerSource source = this.type;
      int channelId = this.channelId;
      long timestamp = this.timestamp;
      NullChecks.checkParameterNotNull(source, "");
      NullChecks.checkParameterNotNull(emitter, "emitter");
      DatabaseSchedulers schedulers = source.schedulers;
      EmitterResultCallback callback = new EmitterResultCallback(emitter);
      Objects.requireNonNull(schedulers);
      NullChecks.checkParameterNotNull(callback, "callback");
      schedulers.cache.clear();
      schedulers.dbScheduler.execute(new ScheduledUpdate(schedulers, callback, channelId, timestamp));
   }
}
