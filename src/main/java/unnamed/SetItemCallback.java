/*
 * No-argument function holding a chart fragment, an index and a string. Invoking it calls
 * setItem(index, value) on the fragment and returns Unit. The values are fixed at construction, so
 * every invocation sets the same item.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetItemCallback extends Lambda implements Function0 {
    public final ChartFragment chartFragment;
    public final int index;
    public final String value;

    public SetItemCallback(ChartFragment chartFragment, int index, String value) {
        super(0);
        this.chartFragment = chartFragment;
        this.index = index;
        this.value = value;
    }

    @Override
    public Object invoke() {
        ChartFragment chartFragment = this.chartFragment;
        int index = this.index;
        String value = this.value;
        int initialId = ChartFragment.INITIAL_ID;
        chartFragment.setItem(index, value);
        return Unit.INSTANCE;
    }
}
