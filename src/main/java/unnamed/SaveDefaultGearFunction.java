/*
 * Maps a settings-change event to an observable that saves the user's chosen default gear through
 * the calibration settings store. It reads the gear from the user's values, requires it to be
 * non-null, and wraps a save-on-subscribe source in ObservableCreate. The save happens only when
 * the observable is subscribed to.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import kotlin.jvm.internal.Intrinsics;

public final class SaveDefaultGearFunction implements Function {
   public final CalibrationSettingsStoreFacade store;

   public SaveDefaultGearFunction(CalibrationSettingsStoreFacade store) {
      this.store = store;
   }

   @Override
   public final Object apply(Object input) {
      CalibrationSettingsStoreFacade store = this.store;
      CalibrationSettingsViewModel.ChangeSettingsDetails details = (CalibrationSettingsViewModel.ChangeSettingsDetails) input;
      // Throws NullPointerException at once if no store was captured.
      Intrinsics.checkNotNullParameter(store, "$calibrationSettingsStoreFacade");
      Integer calibrationDefaultGear = details.userValue.getCalibrationDefaultGear();
      // A missing gear throws NullPointerException here, before any observable is built or
      // anything is saved.
      Intrinsics.checkNotNull(calibrationDefaultGear);
      // Unboxed once, so the subscribe source captures a plain int.
      int defaultGear = calibrationDefaultGear;
      SaveDefaultGearSubscribe subscribe = new SaveDefaultGearSubscribe(store, defaultGear);
      ObservableCreate observable = new ObservableCreate<>(subscribe);
      // The long string is only the exception message used if the observable is null, which a
      // just-built object never is.
      Intrinsics.checkNotNullExpressionValue(observable,
              "create { emitter: ObservableEmitter<Int> ->\n        mCalibrationSettingsStore.saveDefaultGear(defaultGear) {\n            emitter.onNext(defaultGear)\n        }\n    }");
      return observable;
   }
}
