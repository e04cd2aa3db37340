/*
 * A no-argument Kotlin function: invoking it shows a new PreviewReportFragment through the
 * fragment's child fragment manager, tagged settings_chart_preview.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the report preview over the report-settings screen.
 */
public final class ReportPopupAction extends Lambda implements Function0 {
    public final SettingsReportFragment fragment;

    public ReportPopupAction(SettingsReportFragment fragment) {
        // Arity zero, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        new PreviewReportFragment().show(fragment.getChildFragmentManager(), "settings_chart_preview");
        return Unit.INSTANCE;
    }
}
