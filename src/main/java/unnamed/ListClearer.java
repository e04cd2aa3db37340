/*
 * Glide pool resetter that clears a pooled List so it is reused empty.
 */
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.List;

public class ListClearer implements FactoryPools.Resetter {
    @Override
    public void reset(Object obj) {
        ((List) obj).clear();
    }
}
