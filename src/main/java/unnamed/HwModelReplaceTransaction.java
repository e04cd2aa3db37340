/*
 * Realm transaction that deletes the previously stored hardware device record, if any, and inserts
 * a new HwModel. The new record carries the given name and address and the current time. All four
 * values are captured at construction and used only when Realm calls execute.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import java.util.Objects;

import pl.zalroto.dynoroad.db.models.HwModel;

public final class HwModelReplaceTransaction implements Realm.Transaction {
    public final HwModel existing;
    public final HwStore store;
    public final String name;
    public final String address;

    public HwModelReplaceTransaction(HwModel hwModel, HwStore hwStore, String deviceName, String deviceAddress) {
        this.existing = hwModel;
        this.store = hwStore;
        this.name = deviceName;
        this.address = deviceAddress;
    }

    // Replaces the previously stored device with a freshly timestamped record.
    @Override
    public final void execute(Realm realm) {
        HwModel hwModel = this.existing;
        HwStore hwStore = this.store;
        String deviceName = this.name;
        String deviceAddress = this.address;
        Intrinsics.checkNotNullParameter(hwStore, "this$0");
        Intrinsics.checkNotNullParameter(deviceName, "$name");
        Intrinsics.checkNotNullParameter(deviceAddress, "$address");
        // A null existing model means nothing was stored yet, so only the insert runs.
        if (hwModel != null) {
            hwModel.deleteFromRealm();
        }
        // The insert goes through the store's Realm instance, not the realm argument passed to
        // execute.
        Realm storeRealm = hwStore.getRealm();
        // The timestamp is taken when the transaction executes, not when it is constructed.
        long currentTimeMillis = System.currentTimeMillis();
        storeRealm.copyToRealm(new HwModel(deviceName, deviceAddress, currentTimeMillis, null));
    }
}
