/*
 * No-argument lambda that gives the result settings fragment a captured engine power unit value to
 * refresh with.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class EnginePowerUpdater extends Lambda implements Function0 {
   public final ResultSettingsFragment owner;
   public final Integer enginePowerUnits;

   public EnginePowerUpdater(ResultSettingsFragment owner, Integer enginePowerUnits) {
      super(0);
      this.owner = owner;
      this.enginePowerUnits = enginePowerUnits;
   }

   @Override
   public Object invoke() {
      ResultSettingsFragment fragment = this.owner;
      Number units = this.enginePowerUnits;
      // A null captured Integer throws NullPointerException here, before intValue is reached, with
      // the expression name in the message.
      Intrinsics.checkNotNullExpressionValue(units, "enginePowerUnits");
      int value = units.intValue();
      fragment.refreshEnginePowerUnits(value);
      return Unit.INSTANCE;
   }
}
