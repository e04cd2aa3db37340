/*
 * Bound to one SettingsReportFragment, this lets that fragment pass a three-argument callable
 * where a Function3 is expected. Each call casts the untyped arguments and forwards them to
 * applyLineStyle for the power-line view inside the clResult2 binding.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The preview of result 2's power curve, restyled with the colour, width and type chosen (setResult2PowerPreview).
 */
public final class PowerLineColorFunction extends FunctionReferenceImpl implements Function3 {
    public PowerLineColorFunction(SettingsReportFragment receiver) {
        // The arity, name and signature only describe the referenced member for reflection and
        // equality; invoke does not read them.
        super(3, receiver, SettingsReportFragment.class, "setResult2PowerPreview", "setResult2PowerPreview(Ljava/lang/Integer;Lpl/zalroto/dynoroad/settings/ReportFragment$LineWidth;Lpl/zalroto/dynoroad/settings/ReportFragment$LineType;)V", 0);
    }

    @Override
    public Object invoke(Object color, Object lineWidth, Object lineType) {
        SettingsReportFragment fragment = (SettingsReportFragment) this.receiver;
        // The casts throw ClassCastException for arguments of other types. A null color passes
        // through as a null Integer.
        fragment.applyLineStyle(fragment.getMViewBinding().clResult2.iPowerLine.getRoot(), (Integer) color, (SettingsReportFragment.LineWidth) lineWidth, (SettingsReportFragment.LineType) lineType);
        return Unit.INSTANCE;
    }
}
