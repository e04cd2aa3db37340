/*
 * Gson ObjectConstructor that returns a new, empty, raw ArrayDeque on each construct call; the
 * ConstructorConstructor argument is not kept.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import java.util.ArrayDeque;

public class ArrayDequeFactory implements ObjectConstructor {

    public ArrayDequeFactory(ConstructorConstructor constructors) {
    }

    @Override
    public Object construct() {
        return new ArrayDeque();
    }
}
