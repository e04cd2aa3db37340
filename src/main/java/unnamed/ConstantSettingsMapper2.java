/*
 * Maps each incoming value to the same SettingsBodyModel held since construction, so a stream
 * emitting integers is turned into a stream of that one model.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.SettingsBodyModel;

public final class ConstantSettingsMapper2 implements Function {
   public final SettingsBodyModel settingsModel;

   @Override
   public final Object apply(Object it) {
      SettingsBodyModel settingsModel = this.settingsModel;
      Integer result = (Integer)it;
      Intrinsics.checkNotNullParameter(settingsModel, "$settingsModel");
      // The incoming Integer plays no part in the result; every call returns the same stored
      // object.
      return settingsModel;
   }

   public ConstantSettingsMapper2(SettingsBodyModel settingsModel) {
      this.settingsModel = settingsModel;
   }
}
