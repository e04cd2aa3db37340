/*
 * Function reference that passes a numeric line type to the owner's updatePowerLineType and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

public final class ChangeResult3PowerLineTypeAction extends FunctionReference implements OneArgCallback {
    public ChangeResult3PowerLineTypeAction(ReportSettingsOwner owner) {
        // The name and signature given to super describe changeResult3PowerLineType taking an int,
        // while invoke calls updatePowerLineType with 2 as its first argument.
        super(1, owner, ReportSettingsOwner.class, "changeResult3PowerLineType", "changeResult3PowerLineType(I)V", 0);
    }

    @Override
    public Object invoke(Object var) {
        // intValue narrows any Number to int, so 3.7 becomes 3.
        int lineType = ((Number) var).intValue();
        ((ReportSettingsOwner) this.receiver).updatePowerLineType(2, lineType);
        return Unit.INSTANCE;
    }
}
