package unnamed;

import java.util.ArrayDeque;

/**
 * Produces a new, empty deque on every call, and nothing is cached.
 */
public class ArrayDequeFactory implements ObjectFactory {

    /**
     * The constructor registry is accepted but not stored or used.
     */
    public ArrayDequeFactory(ConstructorRegistry constructors) {
    }

    @Override
    public Object create() {
        return new ArrayDeque();
    }
}
