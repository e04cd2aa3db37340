/*
 * Kotlin function-reference adapter bound to a SettingsReportFragment.Companion. Its invoke takes
 * a FragmentManager and two Numbers, unboxes them to ints and calls showPowerColorPicker on the
 * bound receiver, then returns Unit.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ShowPowerFunction2 extends TypedFieldHolder implements Function3 {
    @Override // unnamed.Function3
    public Object invoke(Object manager, Object first, Object second) {
        FragmentManager fragmentManager = (FragmentManager) manager;
        // Accepting Number allows any numeric box; intValue truncates fractions, so 3.7 becomes 3.
        int firstValue = ((Number) first).intValue();
        int secondValue = ((Number) second).intValue();
        Intrinsics.checkNotNullParameter(fragmentManager, "");
        ((SettingsReportFragment.Companion) receiver).showPowerColorPicker(fragmentManager, firstValue, secondValue);
        return Unit.INSTANCE;
    }

    public ShowPowerFunction2(SettingsReportFragment.Companion launcher) {
        // Arity 3 matches invoke's three arguments; the owner class, name and JVM signature string
        // describe the referenced function to Kotlin.
        super(3, launcher, SettingsReportFragment.Companion.class, "showPower", "showPower(Landroidx/fragment/app/FragmentManager;II)V", 0);
    }
}
