/*
 * Supplies a new, empty ArrayList each time a Glide object pool asks its factory for an instance.
 */
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.ArrayList;

public class ArrayListFactory implements FactoryPools.Factory {
    @Override
    public Object create() {
        return new ArrayList<>();
    }
}
