/*
 * Realm transaction body that deletes all ProfileSettingsModel objects from the Realm obtained
 * from the captured provider. Realm runs it inside a write transaction, which the delete requires.
 */
package unnamed;
import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.ProfileSettingsModel;

public final class ProfileSettingsDeleteCallback implements Realm.Transaction {
    public final ProfileSettingsProvider provider;

    public ProfileSettingsDeleteCallback(ProfileSettingsProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void execute(Realm realm) {
        RealmProvider realmProvider = this.provider;
        Realm providedRealm = realmProvider.getRealm();
        providedRealm.delete(ProfileSettingsModel.class);
    }
}
