/*
 * Kotlin function object bound to a ReportSettingsOwner: invoke unboxes its Number argument and
 * passes it as the torque line size for index 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Changes the line size of result 1's torque curve.
 */
public final class ViewModelLineUpdateCallback extends FunctionReferenceImpl implements Function1 {
    public ViewModelLineUpdateCallback(ReportSettingsOwner receiver) {
        // Arity 1; the name and signature strings are what Kotlin reflection reports for this
        // reference.
        super(1, receiver, ReportSettingsOwner.class, "changeResult1TorqueLineSize", "changeResult1TorqueLineSize(I)V", 0);
    }

    @Override
    public Object invoke(Object size) {
        ((ReportSettingsOwner) this.receiver).updateTorqueLineSize(0, ((Number) size).intValue());
        return Unit.INSTANCE;
    }
}
