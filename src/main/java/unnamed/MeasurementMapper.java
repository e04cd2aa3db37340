/*
 * Maps a pair of hardware model and measurement settings to a stream of measurements. It builds
 * the subscribe logic from the captured view model and both values, wraps it in ObservableCreate,
 * and maps each emission through a device mapper for the same hardware model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import kotlin.Pair;
import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;

public final class MeasurementMapper implements ThrowingFunction {
   public final CalibrationMeasurementViewModel viewModel;

   public MeasurementMapper(CalibrationMeasurementViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object input) {
      CalibrationMeasurementViewModel viewModel = this.viewModel;
      Pair pair = (Pair) input;
      // Throws NullPointerException at once if no view model was captured.
      Intrinsics.checkNotNullParameter(viewModel, "");
      // The pair must hold a HwModel first and the settings second, or the casts throw
      // ClassCastException.
      HwModel hwModel = (HwModel) pair.getFirst();
      MeasurementSettingsModel settings = (MeasurementSettingsModel) pair.getSecond();
      MeasurementOnSubscribe onSubscribe = new MeasurementOnSubscribe(viewModel, settings, hwModel);
      // Nothing runs until someone subscribes; the subscribe logic then runs once for each
      // subscriber.
      return new ObservableCreate<>(onSubscribe).map(new DeviceMapper(hwModel));
   }
}
