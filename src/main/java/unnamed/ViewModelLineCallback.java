/*
 * Adapts a one-argument Kotlin function call to ReportSettingsOwner. invoke unboxes the Number it
 * gets to an int, passes it with index 0 to updateTorqueLineType, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Changes the line type of result 1's torque curve.
 */
public final class ViewModelLineCallback extends FunctionReferenceImpl implements Function1 {
    public ViewModelLineCallback(ReportSettingsOwner receiver) {
        // Passes arity 1 and the bound receiver; the name and signature strings are kept as
        // reflection metadata.
        super(1, receiver, ReportSettingsOwner.class, "changeResult1TorqueLineType", "changeResult1TorqueLineType(I)V", 0);
    }

    @Override
    public Object invoke(Object type) {
        ((ReportSettingsOwner) this.receiver).updateTorqueLineType(0, ((Number) type).intValue());
        return Unit.INSTANCE;
    }
}
