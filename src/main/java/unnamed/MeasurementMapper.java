package unnamed;

import kotlin.jvm.internal.Intrinsics;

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
      Intrinsics.checkNotNullParameter(viewModel, "");
      HwModel hwModel = (HwModel) pair.first;
      MeasurementSettingsModel settings = (MeasurementSettingsModel) pair.second;
      MeasurementOnSubscribe onSubscribe = new MeasurementOnSubscribe(viewModel, settings, hwModel);
      return new CreateObservable<>(onSubscribe).map(new DeviceMapper(hwModel));
   }
}
