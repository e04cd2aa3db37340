package unnamed;

/**
 * The users' store that UsersStoreHolder keeps.
 */
public final class UsersStore {
}
