package unnamed;

/**
 * Declares no members of its own and only adds the ModelMarker supertype.
 */
public interface RealmModelProxy extends ModelMarker {}
