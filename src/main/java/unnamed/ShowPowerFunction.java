package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPowerFunction extends FunctionReferenceBase implements TriFunction {
   public ShowPowerFunction(PowerDialogLauncher launcher) {
      super(3, launcher, PowerDialogLauncher.class, "showPower", "showPower(Landroidx/fragment/app/FragmentManager;II)V", 0);
   }

   @Override
   public Object invoke(Object first, Object second, Object third) {
      SupportFragmentManager fragmentManager = (SupportFragmentManager)first;
      int firstValue = ((Number)second).intValue();
      int secondValue = ((Number)third).intValue();
      Intrinsics.checkNotNullParameter(fragmentManager, "");
      ((PowerDialogLauncher)this.receiver).showPower(fragmentManager, firstValue, secondValue);
      return UnitValue.INSTANCE;
   }
}
