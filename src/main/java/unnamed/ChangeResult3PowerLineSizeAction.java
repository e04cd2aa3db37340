package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;

/** Sets the size of result 3's power line (index 2), as ChangeResult3PowerLineTypeAction sets its type. */
public final class ChangeResult3PowerLineSizeAction extends FunctionReference implements OneArgCallback {
    public ChangeResult3PowerLineSizeAction(ReportSettingsOwner owner) {
        super(1, owner, ReportSettingsOwner.class, "changeResult3PowerLineSize", "changeResult3PowerLineSize(I)V", 0);
    }

    @Override
    public Object invoke(Object var) {
        int lineSize = ((Number) var).intValue();
        ((ReportSettingsOwner) this.receiver).updatePowerLineSize(2, lineSize);
        return Unit.INSTANCE;
    }
}
