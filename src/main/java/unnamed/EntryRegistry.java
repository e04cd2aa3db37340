package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The registered entries (DefaultCountSupplier reads the list).
 */
public final class EntryRegistry {
    public static final List<Entry> entries = new ArrayList<>();

    public interface Entry {
    }
}
