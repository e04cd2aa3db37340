package unnamed;

import java.util.LinkedHashSet;

/**
 * Each call returns a new empty set that keeps insertion order.
 */
public class LinkedHashSetFactory implements ObjectConstructor {
    @Override
    public Object construct() {
        return new LinkedHashSet();
    }

    public LinkedHashSetFactory(ConstructorConstructor constructorConstructor) {
    }
}
