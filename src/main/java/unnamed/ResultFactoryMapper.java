/*
 * RxJava mapping function that turns a five-slot tuple into an Observable that initializes car
 * data through the calibration view model. The tuple holds hardware, calibration settings, result
 * settings, an integer and a float.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.CalibrationSettingsModel;
import pl.zalroto.dynoroad.db.models.HwModel;
import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class ResultFactoryMapper implements Function {
   public final CalibrationMeasurementViewModel presenter;

   public ResultFactoryMapper(CalibrationMeasurementViewModel presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object apply(Object value) {
      CalibrationMeasurementViewModel presenter = this.presenter;
      // The tuple slots must hold these exact types in this order. Any mismatch throws
      // ClassCastException.
      Tuple5 tuple = (Tuple5)value;
      Intrinsics.checkNotNullParameter(presenter, "");
      HwModel hwModel = (HwModel)tuple.first;
      CalibrationSettingsModel calibration = (CalibrationSettingsModel)tuple.second;
      ResultSettingsModel resultSettings = (ResultSettingsModel)tuple.third;
      Integer fourth = (Integer)tuple.fourth;
      Float fifth = (Float)tuple.fifth;
      // Vehicle weight, wheel diameter and transmission are read from the view model's
      // last-calibration fields when the mapping runs, while the integer and float come from the
      // tuple. The subscriber runs only when the returned Observable is subscribed.
      CarDataInitSubscriber factory = new CarDataInitSubscriber(presenter, hwModel, new CalibrationMeasurementViewModel.InitCarDataInput(presenter.mCalibrationLastVehicleWeightKg,
            presenter.mCalibrationLastWheelDiameterMm, fourth, presenter.mCalibrationLastTransmission, fifth), calibration, resultSettings);
      return Observable.create(factory);
   }
}
