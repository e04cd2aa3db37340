package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ShowPowerFunction3 extends wb3 implements hb3 {


    /**
     * Forwards to showPower. p2 and p3 must be Numbers and are narrowed with intValue, so a
     * fraction such as 2.7 becomes 2.
     */
    @Override
    public Object f(Object p1, Object p2, Object p3) {
        bd fragmentManager = (bd) p1;

        int firstValue = ((Number) p2).intValue();
        int secondValue = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(fragmentManager, "p0");
        ((PowerDialogLauncher) k_3).showPower(fragmentManager, firstValue, secondValue);
        return Unit.INSTANCE;
    }

    public ShowPowerFunction3(PowerDialogLauncher launcher) {
        super(3, launcher, PowerDialogLauncher.class, "showPower", "showPower(Landroidx/fragment/app/FragmentManager;II)V", 0);
    }
}
