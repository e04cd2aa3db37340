/*
 * Gson object constructor that returns a new, empty LinkedHashSet on every call, so deserialized
 * elements keep their insertion order.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.ConstructorConstructor;


import java.util.LinkedHashSet;

public class LinkedHashSetFactory implements ObjectConstructor {
    @Override
    public Object construct() {
        return new LinkedHashSet();
    }

    public LinkedHashSetFactory(ConstructorConstructor constructorConstructor) {
    }
}
