/*
 * RxJava mapping function that combines three captured settings models with an incoming report
 * settings model into nested pairs.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.db.models.ReportSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class SettingsPairMapper implements Function {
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
      // An incoming value that is not a ReportSettingsModel throws ClassCastException.
      ReportSettingsModel report = (ReportSettingsModel)value;
      Pair firstPair = new Pair<>(calibration, measurement);
      Pair secondPair = new Pair<>(report, result);
      // The result has the shape ((calibration, measurement), (report, result)). For example, a
      // downstream step reads the report as second.first and the measurement settings as
      // first.second.
      return new Pair<>(firstPair, secondPair);
   }
}
