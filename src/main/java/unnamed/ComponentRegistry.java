/*
 * Holds a mutable list, empty at start, of registrations. Each registration pairs a Class with a
 * FileProcessor typed to that same class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ComponentRegistry {

    public final List<RegistryEntry<?>> registrations = new ArrayList<>();

    public static final class RegistryEntry<T> {

        public final Class<T> type;
        public final FileProcessor<T> adapter;

        public RegistryEntry(Class<T> type, FileProcessor<T> adapter) {
            this.type = type;
            this.adapter = adapter;
        }
    }
}
