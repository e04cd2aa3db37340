package unnamed;

import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class MeasurementResultMapper implements ThrowingFunction {
  public final TrackStore2 owner;

  public MeasurementResultMapper(TrackStore2 owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object value) {
    TrackStore2 the = owner;
    Pair2 pair = (Pair2) value;
    Intrinsics.checkNotNullParameter(the, "$measurementSettingsStoreFacade");
    MeasurementResultModel measurement = (MeasurementResultModel) pair.first;
    ResultSettingsModel resultSettingsModel = (ResultSettingsModel) pair.second;
    // Combines the pair with the current measurement settings into a triple, in the order
    // measurement, result settings, settings.
    return the.getMeasurementSettings()
        .map(settings -> new TripleHolder<>(measurement, resultSettingsModel, settings));
  }
}
