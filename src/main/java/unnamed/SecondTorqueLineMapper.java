/*
 * Rx function that maps report settings to the second torque line.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.db.models.ReportSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultLineModel;

public final class SecondTorqueLineMapper implements Function {
    public static final SecondTorqueLineMapper INSTANCE = new SecondTorqueLineMapper();

    @Override
    public final Object apply(Object obj) {
        // Index 1 needs at least two torque lines, and a null entry there fails the null check
        // instead of being returned.
        Object obj2 = ((ReportSettingsModel) obj).getTorqueLines().get(1);
        Intrinsics.checkNotNull(obj2);
        return (ResultLineModel) obj2;
    }
}
