package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import android.widget.ViewFlipper;

public final class SetResult3TorquePreviewRef extends FunctionReferenceImpl implements Function3 {
    @Override
    public Object f(Object o1, Object o2, Object o3) {
        Integer lineWidthId = (Integer) o1;
        ReportFragment.LineWidth lineWidth = (ReportFragment.LineWidth) o2;
        ReportFragment.LineType lineType = (ReportFragment.LineType) o3;
        ReportFragment fragment = (ReportFragment) this.receiver;
        ReportFragment.Companion companion = ReportFragment.Companion;
        ViewBinding binding = fragment.mViewBinding;
        Intrinsics.checkNotNull(binding);
        ViewFlipper root = ((ReportBinding) binding).clResult3.clTorqueLine.root;
        fragment.setTorquePreview(root, lineWidthId, lineWidth, lineType);
        return Unit.INSTANCE;
    }

    public SetResult3TorquePreviewRef(ReportFragment fragment) {
        super(3, fragment, ReportFragment.class, "setResult3TorquePreview", "setResult3TorquePreview(Ljava/lang/Integer;Lpl/zalroto/dynoroad/settings/ReportFragment$LineWidth;Lpl/zalroto/dynoroad/settings/ReportFragment$LineType;)V", 0);
    }
}
