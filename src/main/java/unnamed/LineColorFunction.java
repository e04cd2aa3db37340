package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Draws result 3's power line preview in a line's colour, width and type (as bindResultLine's preview delegate). */
public final class LineColorFunction implements Function3<Integer, SettingsReportFragment.LineWidth, SettingsReportFragment.LineType, Unit> {
    public final SettingsReportFragment fragment;

    public LineColorFunction(SettingsReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer color, SettingsReportFragment.LineWidth lineWidth, SettingsReportFragment.LineType lineType) {
        FragmentSettingsReportBinding binding = fragment.getViewBinding();
        fragment.applyLineStyle(binding.clResult3.iPowerLine.getRoot(), color, lineWidth, lineType);
        return Unit.INSTANCE;
    }
}
