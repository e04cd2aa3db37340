package unnamed;

import java.util.List;

/**
 * Empties a pooled list for reuse; any non-List object throws ClassCastException.
 */
public class ListClearer implements ObjectPools.Resetter {
    @Override
    public void reset(Object obj) {
        ((List) obj).clear();
    }
}
