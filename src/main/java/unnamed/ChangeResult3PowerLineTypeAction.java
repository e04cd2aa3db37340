package unnamed;

import kotlin.Unit;

public final class ChangeResult3PowerLineTypeAction extends FunctionReferenceBase implements OneArgCallback {
    public ChangeResult3PowerLineTypeAction(ReportSettingsOwner owner) {
        super(1, owner, ReportSettingsOwner.class, "changeResult3PowerLineType", "changeResult3PowerLineType(I)V", 0);
    }

    @Override
    public Object invoke(Object var) {
        int lineType = ((Number) var).intValue();
        ((ReportSettingsOwner) this.receiver).changeResultPowerLineType(2, lineType);
        return Unit.INSTANCE;
    }
}
