package unnamed;

/**
 * Marker type that BaseEntry implements; BaseEntry adds no members, so Entry needs none.
 */
public interface Entry {
}
