/*
 * Kotlin function reference, bound to the report fragment's companion, that opens the power color
 * picker with a fragment manager and two integers.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPowerFunction extends FunctionReference implements Function3 {
   public ShowPowerFunction(SettingsReportFragment.Companion launcher) {
      // Arity 3, the name and the JVM signature string describe the referenced method for
      // reflection and reference equality. The companion becomes the bound receiver.
      super(3, launcher, SettingsReportFragment.Companion.class, "showPower", "showPower(Landroidx/fragment/app/FragmentManager;II)V", 0);
   }

   @Override
   public Object invoke(Object first, Object second, Object third) {
      FragmentManager fragmentManager = (FragmentManager)first;
      // Both integers arrive boxed as Number and are unboxed here, so a null argument throws
      // NullPointerException before the picker opens.
      int firstValue = ((Number)second).intValue();
      int secondValue = ((Number)third).intValue();
      Intrinsics.checkNotNullParameter(fragmentManager, "");
      ((SettingsReportFragment.Companion)this.receiver).showPowerColorPicker(fragmentManager, firstValue, secondValue);
      return Unit.INSTANCE;
   }
}
