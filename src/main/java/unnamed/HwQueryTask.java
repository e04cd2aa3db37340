package unnamed;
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
        Intrinsics.e(hwStore, "");
        Intrinsics.e(str, "");
        Intrinsics.e(str2, "$address");
        Intrinsics.e(str3, "$serialNumber");
        Intrinsics.e(function0, "$callback");
        Realm realm = hwStore.a();
        realm.d();
        RealmQuery realmQuery = new RealmQuery<>(realm, HwModel.class);
        realmQuery.e("name", str, 1);
        realm.d();
        realmQuery.e("address", str2, 1);
        HwModel hwModel = (HwModel) realmQuery.g();
        hwStore.a().h0(new SerialNumberUpdate(hwModel, str3));
        hwStore.g.b(new AttachSerialNumberTask(hwStore, str2, str3, function0));
    }
}
