/*
 * Realm transaction that deletes every ResultSettingsModel object from the owner's Realm and
 * leaves other model classes untouched.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.ResultSettingsModel;

public final class DeleteResultSettingsTransaction implements Realm.Transaction {
    public final ResultSettingsStore owner;

    @Override
    public final void execute(Realm realm) {
        // The owner is read through its RealmProvider type, which is all the deletion needs.
        RealmProvider resultSettingsStore = this.owner;
        Intrinsics.checkNotNullParameter(resultSettingsStore, "this$0");
        resultSettingsStore.getRealm().delete(ResultSettingsModel.class);
    }

    public DeleteResultSettingsTransaction(ResultSettingsStore resultSettingsStore) {
        this.owner = resultSettingsStore;
    }
}
