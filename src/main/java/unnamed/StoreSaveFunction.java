/*
 * Maps an id string to the owner's result settings observable. Each emitted ResultSettingsModel is
 * paired with that id, so downstream steps receive the id alongside the settings.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class StoreSaveFunction implements ThrowingFunction {
  public final SaveVehicleDataViewModel owner;

  public StoreSaveFunction(SaveVehicleDataViewModel owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object it) {
    SaveVehicleDataViewModel owner = this.owner;
    String id = (String) it;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    // The inner function captures id, so every settings emission becomes Pair(id, settings) for
    // the same id.
    return owner.resultSettingsStoreFacade.getObservable().map(new Function<ResultSettingsModel, Pair<? extends String, ? extends ResultSettingsModel>>() {
      public final Pair<String, ResultSettingsModel> apply(ResultSettingsModel settings) {
        return (new Pair<String, ResultSettingsModel>(id, settings));
      }
    });
  }
}
