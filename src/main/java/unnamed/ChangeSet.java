package unnamed;

/**
 * The changes to one Realm object that an ObjectChange carries; ObjectChange only compares and hashes it.
 */
public interface ChangeSet {
}
