/*
 * Takes a pair of measurement result and result settings and returns an Observable, so it fits a
 * flatMap. The returned stream is the facade's settings stream, with each emitted settings value
 * wrapped into a triple alongside the pair's two members.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.MeasurementResultModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class MeasurementResultMapper implements Function {
  public final MeasurementSettingsStoreFacade owner;

  public MeasurementResultMapper(MeasurementSettingsStoreFacade owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object value) {
    MeasurementSettingsStoreFacade the = owner;
    Pair pair = (Pair) value;
    Intrinsics.checkNotNullParameter(the, "$measurementSettingsStoreFacade");
    MeasurementResultModel measurement = (MeasurementResultModel) pair.getFirst();
    ResultSettingsModel resultSettingsModel = (ResultSettingsModel) pair.getSecond();
    // The triple holds measurement, result settings and facade settings in that order, and a new
    // triple is built per emission.
    return the.getObservable()
        .map(settings -> new Triple<>(measurement, resultSettingsModel, settings));
  }
}
