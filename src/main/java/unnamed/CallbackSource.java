package unnamed;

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
      NullChecks.checkParameterNotNull(store, "");
      NullChecks.checkParameterNotNull(emitter, "emitter");
      MeasurementSettingsRepository repository = store.repository;
      IntegerEmitAction callback = new IntegerEmitAction(emitter, id);
      Objects.requireNonNull(repository);
      NullChecks.checkParameterNotNull(callback, "callback");
      repository.cache.clear();
      repository.dbScheduler.execute(new SettingsFetchTask(repository, callback, id));
   }
}
