package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a selected value with its label on the calibration-settings screen.
 */
public final class ChartSelectionAction extends Lambda implements Function0 {
    public final ChartFragment fragment;
    public final int value;
    public final String label;

    public ChartSelectionAction(ChartFragment fragment, int value, String label) {
        super(0);
        this.fragment = fragment;
        this.value = value;
        this.label = label;
    }

    @Override
    public Object invoke() {
        fragment.setItem(value, label);
        return Unit.INSTANCE;
    }
}
