/*
 * Stores extensions keyed by containing type and field number. EMPTY is backed by
 * Collections.emptyMap, which is immutable, so add on EMPTY throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistry {

    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);


    public final Map<ExtensionKey, AbstractMessage2.Extension<?, ?>> extensions;


    public final void add(AbstractMessage2.Extension<?, ?> extension) {
        // Adding an extension whose key matches an existing one replaces the earlier entry.
        this.extensions.put(new ExtensionKey(extension.a, extension.d.j), extension);
    }


    public ExtensionRegistry() {
        this.extensions = new HashMap<>();
    }

    /**
     * The argument is ignored; any call gives an immutable empty map.
     */
    public ExtensionRegistry(boolean empty) {
        this.extensions = Collections.emptyMap();
    }

    public static final class ExtensionKey {

        public final int fieldNumber;

        public final Object containingType;

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ExtensionKey)) {
                return false;
            }
            ExtensionKey extensionKey = (ExtensionKey) obj;
            // The containing type is compared by identity, not by equals.
            return this.containingType == extensionKey.containingType && this.fieldNumber == extensionKey.fieldNumber;
        }


        @Override
        public final int hashCode() {
            // Uses the identity hash to agree with the == test in equals. For example, identity
            // hash 2 and field 5 give 2*65535+5 = 131075.
            return (System.identityHashCode(this.containingType) * 65535) + this.fieldNumber;
        }


        public ExtensionKey(Object containingType, int fieldNumber) {
            this.containingType = containingType;
            this.fieldNumber = fieldNumber;
        }
    }
}
