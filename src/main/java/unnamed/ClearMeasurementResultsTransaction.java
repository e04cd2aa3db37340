/*
 * Realm transaction that calls g0 with MeasurementResultModel.class on the owner's Realm.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

public final class ClearMeasurementResultsTransaction implements Realm.Transaction {
    public final RealmOwner owner;

    public ClearMeasurementResultsTransaction(RealmOwner realmOwner) {
        this.owner = realmOwner;
    }

    @Override
    public final void execute(Realm realm) {
        // The Realm passed to execute is ignored. The owner's own getRealm() is used, so the owner
        // must supply a usable Realm when the transaction runs.
        RealmProvider realmProvider = this.owner;
        Intrinsics.checkNotNullParameter(realmProvider, "this$0");
        realmProvider.getRealm().g0(MeasurementResultModel.class);
    }
}
