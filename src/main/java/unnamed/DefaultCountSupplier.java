package unnamed;

import java.util.List;

import javax.inject.Provider;

/**
 * A single shared instance held in InstanceHolder. get() returns the boxed Integer 4.
 */
public final class DefaultCountSupplier implements Provider {

    public static final class InstanceHolder {
        public static final DefaultCountSupplier INSTANCE = new DefaultCountSupplier();
    }

    @Override
    public Object get() {
        // The entries are read but the supplied count is fixed
        List<EntryRegistry.Entry> entries = EntryRegistry.entries;
        return 4;
    }
}
