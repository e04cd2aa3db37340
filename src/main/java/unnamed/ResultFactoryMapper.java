package unnamed;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class ResultFactoryMapper implements MapFunction {
   public final MeasurementPresenter presenter;

   public ResultFactoryMapper(MeasurementPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object apply(Object value) {
      MeasurementPresenter presenter = this.presenter;
      Tuple5 tuple = (Tuple5)value;
      Intrinsics.checkNotNullParameter(presenter, "");
      HwModel hwModel = (HwModel)tuple.first;
      CalibrationSettingsModel calibration = (CalibrationSettingsModel)tuple.second;
      ResultSettingsModel resultSettings = (ResultSettingsModel)tuple.third;
      Integer fourth = (Integer)tuple.fourth;
      Float fifth = (Float)tuple.fifth;
      ResultTaskFactory factory = new ResultTaskFactory(presenter, hwModel, calibration, resultSettings, fourth, fifth);
      return new CreateSource<>(factory);
   }
}
