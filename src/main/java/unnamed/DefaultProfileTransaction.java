/*
 * Realm transaction that creates a default ProfileSettingsModel and copies it into the owner's
 * Realm with copyToRealm. It writes the returned Realm-bound copy into the shared holder, so the
 * caller can use the stored object once the transaction has run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.ProfileSettingsModel;

public final class DefaultProfileTransaction implements Realm.Transaction {
    public final ValueHolder2 existingProfileModel;
    public final RealmProvider owner;

    @Override
    public final void execute(Realm realm) {
        ValueHolder2 valueHolder2 = this.existingProfileModel;
        RealmProvider realmProvider = this.owner;
        Intrinsics.checkNotNullParameter(valueHolder2, "$existingProfileModel");
        Intrinsics.checkNotNullParameter(realmProvider, "this$0");
        valueHolder2.value = realmProvider.getRealm().copyToRealm(new ProfileSettingsModel());
    }

    public DefaultProfileTransaction(ValueHolder2 valueHolder2, RealmProvider realmProvider) {
        this.existingProfileModel = valueHolder2;
        this.owner = realmProvider;
    }
}
