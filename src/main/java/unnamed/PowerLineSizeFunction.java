/*
 * Function reference bound to a ReportSettingsOwner: it takes a size and calls
 * updatePowerLineSize(1, size), returning Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PowerLineSizeFunction extends FunctionReference implements Function1 {
    public PowerLineSizeFunction(ReportSettingsOwner reportSettingsOwner) {
        // The name and JVM signature given here are what reflection and reference equality see.
        super(1, reportSettingsOwner, ReportSettingsOwner.class, "changeResult2PowerLineSize",
                "changeResult2PowerLineSize(I)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument arrives boxed; any Number is narrowed to int.
        int size = ((Number) p1).intValue();
        ((ReportSettingsOwner) this.receiver).updatePowerLineSize(1, size);
        return Unit.INSTANCE;
    }
}
