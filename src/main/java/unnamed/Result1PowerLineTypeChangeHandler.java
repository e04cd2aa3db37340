/*
 * One-argument callback that passes an integer line type to the owner's updatePowerLineType, with
 * 0 as the first argument.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

public final class Result1PowerLineTypeChangeHandler extends FunctionReference implements OneArgCallback {
    @Override
    public Object invoke(Object param) {
        // Any Number is accepted and truncated by intValue; for example, 2.7 becomes 2.
        int intValue = ((Number)param).intValue();
        ((ReportSettingsOwner)this.receiver).updatePowerLineType(0, intValue);
        return Unit.INSTANCE;
    }

    public Result1PowerLineTypeChangeHandler(ReportSettingsOwner owner) {
        super(1, owner, ReportSettingsOwner.class, "changeResult1PowerLineType", "changeResult1PowerLineType(I)V", 0);
    }
}
