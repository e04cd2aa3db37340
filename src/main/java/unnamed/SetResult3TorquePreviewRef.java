package unnamed;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.widget.ViewFlipper;

/**
 * Kotlin function reference bound to a SettingsReportFragment's setResult3TorquePreview.
 */
public final class SetResult3TorquePreviewRef extends FunctionReferenceImpl implements Function3 {
    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        // The three arguments are cast to a line-width id, a LineWidth and a LineType. A wrong
        // type throws ClassCastException before the view is touched.
        Integer lineWidthId = (Integer) o1;
        SettingsReportFragment.LineWidth lineWidth = (SettingsReportFragment.LineWidth) o2;
        SettingsReportFragment.LineType lineType = (SettingsReportFragment.LineType) o3;
        SettingsReportFragment fragment = (SettingsReportFragment) this.receiver;
        SettingsReportFragment.Companion companion = SettingsReportFragment.Companion;
        // checkNotNull makes a missing view binding throw instead of failing on the field chain.
        ViewBinding binding = fragment.getMViewBinding();
        Intrinsics.checkNotNull(binding);
        ViewFlipper root = ((FragmentSettingsReportBinding) binding).clResult3.iTorqueLine.getRoot();
        // The style is applied to the root ViewFlipper of the torque line inside clResult3, with
        // the three arguments passed unchanged. invoke returns Unit.
        fragment.applyLineStyle(root, lineWidthId, lineWidth, lineType);
        return Unit.INSTANCE;
    }

    public SetResult3TorquePreviewRef(SettingsReportFragment fragment) {
        // Arity 3 matches the three parameters in the JVM descriptor.
        super(3, fragment, SettingsReportFragment.class, "setResult3TorquePreview", "setResult3TorquePreview(Ljava/lang/Integer;Lpl/zalroto/dynoroad/settings/ReportFragment$LineWidth;Lpl/zalroto/dynoroad/settings/ReportFragment$LineType;)V", 0);
    }
}
