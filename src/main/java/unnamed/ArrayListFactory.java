package unnamed;

import java.util.ArrayList;

/**
 * Pool factory. Every call returns a new, empty ArrayList.
 */
public class ArrayListFactory implements ObjectPools.Factory {
    @Override
    public Object create() {
        return new ArrayList<>();
    }
}
