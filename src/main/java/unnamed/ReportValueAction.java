/*
 * A no-argument Kotlin function holding a fragment and a results order, which may be null;
 * invoking it passes that order to the fragment's refreshResultsOrder and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the saved results order on the report-settings screen's toggle.
 */
public final class ReportValueAction extends Lambda implements Function0 {
    public final SettingsReportFragment fragment;
    public final Integer resultsOrder;

    public ReportValueAction(SettingsReportFragment fragment, Integer resultsOrder) {
        // Arity zero, as Function0 requires.
        super(0);
        this.fragment = fragment;
        this.resultsOrder = resultsOrder;
    }

    @Override
    public Object invoke() {
        fragment.refreshResultsOrder(resultsOrder);
        return Unit.INSTANCE;
    }
}
