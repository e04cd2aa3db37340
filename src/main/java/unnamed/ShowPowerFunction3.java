/*
 * Kotlin function reference of arity 3 that calls showPowerColorPicker on the bound
 * SettingsReportFragment.Companion with a fragment manager and two ints.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.fragment.app.FragmentManager;

public final class ShowPowerFunction3 extends FunctionReferenceImpl implements Function3 {


    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        FragmentManager fragmentManager = (FragmentManager) p1;

        // Any Number is accepted and cut down by intValue, e.g. 2.9 becomes 2; a null here throws
        // before the manager check.
        int firstValue = ((Number) p2).intValue();
        int secondValue = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(fragmentManager, "p0");
        ((SettingsReportFragment.Companion) receiver).showPowerColorPicker(fragmentManager, firstValue, secondValue);
        return Unit.INSTANCE;
    }

    public ShowPowerFunction3(SettingsReportFragment.Companion launcher) {
        // The name and JVM signature describe the referenced method to the Kotlin runtime for
        // equality and display.
        super(3, launcher, SettingsReportFragment.Companion.class, "showPower", "showPower(Landroidx/fragment/app/FragmentManager;II)V", 0);
    }
}
