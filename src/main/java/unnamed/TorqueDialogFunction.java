/*
 * Three-argument Kotlin function reference that opens the torque color picker on the bound
 * SettingsReportFragment.Companion receiver. Callers pass a FragmentManager and two Numbers, which
 * are unboxed to ints before the call.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TorqueDialogFunction extends FunctionReference implements Function3 {

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        FragmentManager fragmentManager = (FragmentManager) obj;
        int intValue = ((Number) obj2).intValue();
        int intValue2 = ((Number) obj3).intValue();
        // A null FragmentManager throws here, before the picker is opened.
        Intrinsics.checkNotNullParameter(fragmentManager, "p0");
        ((SettingsReportFragment.Companion) this.receiver).showTorqueColorPicker(fragmentManager, intValue, intValue2);
        return Unit.INSTANCE;
    }

    public TorqueDialogFunction(SettingsReportFragment.Companion torqueDialogHost) {
        // Arguments are the arity 3, the bound receiver, its owner class, then the name and JVM
        // signature that Kotlin reflection reports for this reference, and flags 0.
        super(3, torqueDialogHost, SettingsReportFragment.Companion.class, "showTorque", "showTorque(Landroidx/fragment/app/FragmentManager;II)V", 0);
    }
}
