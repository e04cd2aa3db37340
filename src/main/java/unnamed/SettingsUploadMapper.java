/*
 * Decides whether stored calibration settings must be sent through the presenter's settings
 * service. When they were modified manually, it sends a body with the default gear, the
 * calibration duration and the engine speed starting point. It then maps the response through a
 * CaptureFunction that holds the original settings. Otherwise it passes the settings on unchanged.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class SettingsUploadMapper implements Function<Object, Object> {
   public final LoginViewModel presenter;

   @Override
   public final Object apply(Object o) {
      SettingsRepository.PreviousSettings previousSettings = (SettingsRepository.PreviousSettings) o;
      if (previousSettings.calibrationSettings.getModificationsMadeManually()) {
         // Only the second, third and fourth constructor arguments carry values; every other field
         // of the body is null.
         return presenter.settingsServiceFacade.updateObservable(new SettingsBodyModel(null, previousSettings.calibrationSettings.getDefaultGear(), previousSettings.calibrationSettings.getCalibrationDuration(), previousSettings.calibrationSettings.getEngineSpeedStartingPoint(),
                 null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                 null, null, null, null, null, null, null, null, null, null, null, null, null, null, null))
           .map(new CaptureFunction(previousSettings));
      } else {
         // Wrapping the settings in Observable.just makes both branches yield an Observable.
         return Observable.just(previousSettings);
      }
   }

   public SettingsUploadMapper(LoginViewModel presenter) {
      this.presenter = presenter;
   }
}
