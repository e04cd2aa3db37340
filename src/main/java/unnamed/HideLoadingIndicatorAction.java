package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideLoadingIndicatorAction implements Function0<Unit> {
    public final ResultsFragment $fragment;

    public HideLoadingIndicatorAction(ResultsFragment resultsFragment) {
        this.$fragment = resultsFragment;
    }

    /** With no measurement chosen any more, the comparison sheet goes away. */
    @Override
    public Unit invoke() {
        this.$fragment.hideSelectedMeasurementsSheet();
        return Unit.INSTANCE;
    }
}
