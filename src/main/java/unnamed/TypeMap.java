/*
 * Immutable map keyed by class, built by copying a Builder's entries into an unmodifiable HashMap
 * so later builder changes do not reach it.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TypeMap {
    public final Map<Class<?>, ?> entries;

    public TypeMap(Builder builder) {
        this.entries = Collections.unmodifiableMap(new HashMap(builder.entries));
    }

    public static final class Builder {
        public final Map<Class<?>, ?> entries = new HashMap();
    }
}
