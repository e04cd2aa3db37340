package unnamed;

import io.realm.Realm;

/**
 * Database access preconditions the stores and the migration run before touching Realm: the default
 * Realm configuration must have been set (App.initRealm).
 */
public class DataSource {

    public void check() {
        if (Realm.getDefaultConfiguration() == null) {
            throw new IllegalStateException("Realm is not initialised: call App.initRealm first");
        }
    }

    public void checkSyncAccess() {
        check();
    }

    public void checkAsyncAccess() {
        check();
    }
}
