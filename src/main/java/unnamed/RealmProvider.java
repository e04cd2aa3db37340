package unnamed;

import android.content.Context;

import io.realm.Realm;

/**
 * Base of the Realm stores: hands each thread its own Realm instance of the default configuration,
 * after the database preconditions hold.
 */
public class RealmProvider {
    public final Context context;
    public final DataSource preconditions;
    private final ThreadLocal<Realm> threadRealm = new ThreadLocal<>();

    public RealmProvider(Context context, DataSource preconditions) {
        this.context = context;
        this.preconditions = preconditions;
    }

    public final Realm getRealm() {
        preconditions.check();
        Realm realm = threadRealm.get();
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
            threadRealm.set(realm);
        }
        return realm;
    }
}
