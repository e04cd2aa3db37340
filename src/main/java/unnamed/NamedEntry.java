package unnamed;

/**
 * An entry with a name; NameExtractor maps each entry to c(), its name.
 */
public interface NamedEntry {
    Object c();
}
