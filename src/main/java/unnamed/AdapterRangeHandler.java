/*
 * Strategy for telling a FastAdapter about a range change; DEFAULT_HANDLER holds a shared
 * DefaultAdapterRangeHandler instance.
 */
package unnamed;

import com.mikepenz.fastadapter.FastAdapter;

public interface AdapterRangeHandler {
    public static final AdapterRangeHandler DEFAULT_HANDLER = new DefaultAdapterRangeHandler();

    boolean applyRangeChange(FastAdapter<?> fastAdapter, int oldSize, int newSize, int start);
}
