/*
 * Looks up the HwModel with a given name and address, passes it with the new serial number to the
 * Realm's h0 as a SerialNumberUpdate, and then hands an AttachSerialNumberTask with the address,
 * serial number and callback to the store's dispatcher.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import io.realm.Realm;

import io.realm.RealmQuery;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class HwQueryTask implements Runnable {
    public final String address;
    public final Function0 callback;
    public final String name;
    public final String serialNumber;
    public final HwStore realmProvider;

    public HwQueryTask(HwStore hwStore, String str, String str2, String str3, Function0 function0) {
        this.realmProvider = hwStore;
        this.name = str;
        this.address = str2;
        this.serialNumber = str3;
        this.callback = function0;
    }

    @Override
    public final void run() {
        HwStore hwStore = this.realmProvider;
        String str = this.name;
        String str2 = this.address;
        String str3 = this.serialNumber;
        Function0 function0 = this.callback;
        // All five inputs must be non-null; a null one fails these checks before the Realm is
        // touched.
        Intrinsics.checkNotNullParameter(hwStore, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "$address");
        Intrinsics.checkNotNullParameter(str3, "$serialNumber");
        Intrinsics.checkNotNullParameter(function0, "$callback");
        Realm realm = hwStore.getRealm();
        realm.d();
        RealmQuery realmQuery = new RealmQuery<>(realm, HwModel.class);
        // Name and address both go into the same query.
        realmQuery.e("name", str, 1);
        realm.d();
        realmQuery.e("address", str2, 1);
        HwModel hwModel = (HwModel) realmQuery.g();
        hwStore.getRealm().h0(new SerialNumberUpdate(hwModel, str3));
        // The callback is not called here; it goes along inside the dispatched task.
        hwStore.dispatcher.dispatch(new AttachSerialNumberTask(hwStore, str2, str3, function0));
    }
}
