/*
 * Runnable that counts stored measurement results for one car remote id on the owner's Realm. It
 * then posts the count, with the callback, to the owner's main executor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import io.realm.RealmQuery;

import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

public final class MeasurementCountTask implements Runnable {
    public final RealmOwner realmOwner;

    public final Integer carRemoteId;

    public final OneArgCallback callback;

    public MeasurementCountTask(RealmOwner realmOwner, Integer num, OneArgCallback oneArgCallback) {
        this.realmOwner = realmOwner;
        this.carRemoteId = num;
        this.callback = oneArgCallback;
    }

    @Override
    public final void run() {
        RealmOwner realmOwner = this.realmOwner;
        Integer carRemoteId = this.carRemoteId;
        OneArgCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(realmOwner, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Realm realm = realmOwner.getRealm();
        realm.d();
        RealmQuery query = new RealmQuery<>(realm, MeasurementResultModel.class);
        // A null id is a valid input and takes its own condition from i; otherwise h is applied,
        // then d matches the field against the id.
        if (carRemoteId == null) {
            query.i("carRemoteId");
        } else {
            query.h("carRemoteId");
            realm.d();
            query.d("carRemoteId", carRemoteId);
        }
        // The count from b is narrowed to int before posting.
        int count = (int) query.b();
        realmOwner.mainExecutor.execute(new MeasurementCountCallbackTask(callback, count));
    }
}
