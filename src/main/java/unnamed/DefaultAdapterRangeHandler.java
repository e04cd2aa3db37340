package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mikepenz.fastadapter.FastAdapter;

public final class DefaultAdapterRangeHandler implements AdapterRangeHandler {
    @Override
    public boolean applyRangeChange(FastAdapter<?> fastAdapter, int oldSize, int newSize, int position) {
        Intrinsics.checkNotNullParameter(fastAdapter, "fastAdapter");
        if (oldSize > newSize) {              // decrease
            if (newSize > 0) {                // only if there are items left...
                fastAdapter.notifyAdapterItemRangeChanged(position, newSize, null); // notify changed
            }
            // We must notify what came after such a removal
            int indexAfterRemoved = position + newSize;
            int totalAfterRemoved = oldSize - newSize;
            fastAdapter.notifyAdapterItemRangeRemoved(indexAfterRemoved, totalAfterRemoved);
        } else if (oldSize > 0) {                             // increase!!!
            fastAdapter.notifyAdapterItemRangeChanged(position, oldSize, null); // notify changed

            // now is newly added
            if (oldSize < newSize) {                       // only if there is an increase!!!
                // Example increase: oldSize 2, newSize 5, position 10 notifies 10..11 as changed,
                // then calls K(12, 3).
                int insertAt = position + oldSize;
                int totalInsert = newSize - oldSize;
                fastAdapter.notifyAdapterItemRangeInserted(insertAt, totalInsert); // insert the new added children...
            }
        } else if (oldSize == 0){                               // means we are inserting something!!!
            fastAdapter.notifyAdapterItemRangeInserted(position, newSize); // insert
        } else {
            // Reached only when oldSize is negative and newSize is not below it.
            fastAdapter.notifyAdapterDataSetChanged(); // nothing specific found: do the full reset!
            return false;
        }

        return false;
    }
}
