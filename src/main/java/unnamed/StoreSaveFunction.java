package unnamed;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

/**
 * Turns a saved id into an observable of the id paired with the stored result settings.
 */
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
    // Every settings value emitted is paired with the same captured id.
    return owner.resultSettingsStoreFacade.get().map(new Function<ResultSettingsModel, Pair2<? extends String, ? extends ResultSettingsModel>>() {
      public final Pair2<String, ResultSettingsModel> apply(ResultSettingsModel settings) {
        return (new Pair2<String, ResultSettingsModel>(id, settings));
      }
    });
  }
}
