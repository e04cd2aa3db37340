/*
 * Queries every HwModel in the store's Realm, sorted on priority, and turns each result into a
 * detached copy. It then hands the callback and the list to the store's dispatcher inside a
 * ModelsDelivery. The query runs on whichever thread runs this task, and the dispatcher decides
 * where delivery happens.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;
import kotlin.jvm.functions.Function1;
import io.realm.RealmResults;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Iterator;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class HwModelQueryTask implements Runnable {
    public final HwStore hwStore;
    public final Function1 oneArgCallback;

    public HwModelQueryTask(HwStore hwStore, Function1 oneArgCallback) {
        this.hwStore = hwStore;
        this.oneArgCallback = oneArgCallback;
    }

    @Override
    public final void run() {
        HwStore hwStore = this.hwStore;
        Function1 oneArgCallback = this.oneArgCallback;
        Intrinsics.checkNotNullParameter(hwStore, "");
        Intrinsics.checkNotNullParameter(oneArgCallback, "$callback");
        Realm realm = hwStore.getRealm();
        // Fails fast if this Realm instance can no longer be used, before the query is built.
        realm.checkIfValid();
        RealmQuery query = new RealmQuery<>(realm, HwModel.class);
        query.sort("priority", 2);
        RealmResults findAll = query.findAll();
        Intrinsics.checkNotNullExpressionValue(findAll, "mRealm.where(HwModel::class.java)\n                    .sort(HwModel::priority.name, Sort.DESCENDING)\n                    .findAll()");
        // Sizes the list to the result count up front, because RealmResults is a collection.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(findAll, 10));
        Iterator it = findAll.iterator();
        while (it.hasNext()) {
            // copyFromRealm gives unmanaged copies, so the delivered list does not depend on this
            // Realm staying open.
            arrayList.add(hwStore.getRealm().copyFromRealm((HwModel) it.next()));
        }
        hwStore.dispatcher.dispatch(new ModelsDelivery(oneArgCallback, arrayList));
    }
}
