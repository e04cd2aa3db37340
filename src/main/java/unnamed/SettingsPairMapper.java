package unnamed;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.ReportSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class SettingsPairMapper implements MapFunction {
   public final CalibrationSettingsModel calibration;
   public final MeasurementSettingsModel measurement;
   public final ResultSettingsModel result;

   public SettingsPairMapper(CalibrationSettingsModel calibration, MeasurementSettingsModel measurement, ResultSettingsModel result) {
      this.calibration = calibration;
      this.measurement = measurement;
      this.result = result;
   }

   @Override
   public final Object apply(Object value) {
      CalibrationSettingsModel calibration = this.calibration;
      MeasurementSettingsModel measurement = this.measurement;
      ResultSettingsModel result = this.result;
      ReportSettingsModel report = (ReportSettingsModel)value;
      Pair2 firstPair = new Pair2<>(calibration, measurement);
      Pair2 secondPair = new Pair2<>(report, result);
      return new Pair2<>(firstPair, secondPair);
   }
}
