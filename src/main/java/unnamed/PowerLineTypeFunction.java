/*
 * Adapts a one-argument Kotlin function reference onto the report settings owner, calling
 * updatePowerLineType with the fixed first argument 1 and the incoming number.
 */
package unnamed;

import kotlin.Unit;

public final class PowerLineTypeFunction extends TypedFieldHolder implements OneArgCallback {
    public PowerLineTypeFunction(ReportSettingsOwner reportSettingsOwner) {
        super(1, reportSettingsOwner, ReportSettingsOwner.class, "changeResult2PowerLineType", "changeResult2PowerLineType(I)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        ((ReportSettingsOwner) this.receiver).updatePowerLineType(1, intValue);
        return Unit.INSTANCE;
    }
}
