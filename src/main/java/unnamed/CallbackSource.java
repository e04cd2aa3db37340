package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CallbackSource implements EmitterAction {
   public final MeasurementSettingsStore store;
   public final int id;

   public CallbackSource(MeasurementSettingsStore store, int id) {
      this.store = store;
      this.id = id;
   }

   @Override
   public final void subscribe(ValueEmitter emitter) {
      MeasurementSettingsStore store = this.store;
      int id = this.id;
      Intrinsics.checkNotNullParameter(store, "");
      Intrinsics.checkNotNullParameter(emitter, "emitter");
      MeasurementSettingsRepository repository = store.repository;
      IntegerEmitAction callback = new IntegerEmitAction(emitter, id);
      Objects.requireNonNull(repository);
      Intrinsics.checkNotNullParameter(callback, "callback");
      repository.cache.clear();
      repository.dbScheduler.execute(new SettingsFetchTask(repository, callback, id));
   }
}
