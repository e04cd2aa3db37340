/*
 * A three-argument function bound to a SettingsReportFragment. It applies a colour, line width and
 * line type to the result 1 torque line preview in the fragment's binding.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The preview of result 1's torque curve, restyled with the colour, width and type chosen (setResult1TorquePreview).
 */
public final class FragmentLineCallback extends FunctionReferenceImpl implements Function3 {
    public FragmentLineCallback(SettingsReportFragment receiver) {
        // The arity 3, receiver, name and JVM signature passed to super describe the referenced
        // method for Kotlin's function-reference equality. invoke does the work itself through
        // applyLineStyle.
        super(3, receiver, SettingsReportFragment.class, "setResult1TorquePreview", "setResult1TorquePreview(Ljava/lang/Integer;Lpl/zalroto/dynoroad/settings/ReportFragment$LineWidth;Lpl/zalroto/dynoroad/settings/ReportFragment$LineType;)V", 0);
    }

    @Override
    public Object invoke(Object color, Object lineWidth, Object lineType) {
        // The arguments arrive untyped, so a value of another type fails with ClassCastException
        // at these casts.
        SettingsReportFragment fragment = (SettingsReportFragment) this.receiver;
        fragment.applyLineStyle(fragment.getMViewBinding().clResult1.iTorqueLine.getRoot(), (Integer) color, (SettingsReportFragment.LineWidth) lineWidth, (SettingsReportFragment.LineType) lineType);
        return Unit.INSTANCE;
    }
}
