/*
 * Observable source that, on each subscription, schedules a settings fetch for the stored id on
 * the repository's database scheduler. It passes along a callback that wraps the emitter and the
 * id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.Objects;

public final class CallbackSource implements ObservableOnSubscribe {
   public final TrackStore2 store;
   public final int id;

   public CallbackSource(TrackStore2 store, int id) {
      this.store = store;
      this.id = id;
   }

   @Override
   public final void subscribe(ObservableEmitter emitter) {
      TrackStore2 store = this.store;
      int id = this.id;
      Intrinsics.checkNotNullParameter(store, "");
      Intrinsics.checkNotNullParameter(emitter, "emitter");
      MeasurementSettingsRepository repository = store.repository;
      IntegerEmitAction callback = new IntegerEmitAction(emitter, id);
      Objects.requireNonNull(repository);
      Intrinsics.checkNotNullParameter(callback, "callback");
      // The check runs on the subscribing thread before anything is scheduled. If it throws, no
      // fetch is queued.
      repository.preconditions.check();
      // subscribe returns at once. The fetch runs later on the database scheduler and reaches the
      // emitter only through the callback.
      repository.dbScheduler.scheduleDirect(new SettingsFetchTask(repository, callback, id));
   }
}
