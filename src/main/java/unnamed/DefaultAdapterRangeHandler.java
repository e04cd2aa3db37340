package unnamed;

public final class DefaultAdapterRangeHandler implements AdapterRangeHandler {
    @Override
    public boolean applyRangeChange(FastAdapter<?> fastAdapter, int oldSize, int newSize, int position) {
        Intrinsics.e(fastAdapter, "fastAdapter");
        if (oldSize > newSize) {              // decrease
            if (newSize > 0) {                // only if there are items left...
                FastAdapter.I(fastAdapter, position, newSize, (Object)null, 4, (Object)null); // notify changed
            }
            // We must notify what came after such a removal
            int indexAfterRemoved = position + newSize;
            int totalAfterRemoved = oldSize - newSize;
            fastAdapter.J(indexAfterRemoved, totalAfterRemoved);
        } else if (oldSize > 0) {                             // increase!!!
            FastAdapter.I(fastAdapter, position, oldSize, (Object)null, 4, (Object)null); // notify changed

            // now is newly added
            if (oldSize < newSize) {                       // only if there is an increase!!!
                // Example increase: oldSize 2, newSize 5, position 10 notifies 10..11 as changed,
                // then calls K(12, 3).
                int insertAt = position + oldSize;
                int totalInsert = newSize - oldSize;
                fastAdapter.K(insertAt, totalInsert); // insert the new added children...
            }
        } else if (oldSize == 0){                               // means we are inserting something!!!
            fastAdapter.K(position, newSize); // insert
        } else {
            // Reached only when oldSize is negative and newSize is not below it.
            fastAdapter.H(); // nothing specific found: do the full reset!
            return false;
        }

        return false;
    }
}
