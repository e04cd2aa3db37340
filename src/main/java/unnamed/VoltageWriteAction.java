/*
 * ObservableSource that, on subscription, writes a voltage string under a hardware address's
 * reference, in a child named by the current time in seconds. Completion of that write is reported
 * to the subscriber's emitter. Nothing is written until subscribe runs, and each subscription
 * writes once.
 */
package unnamed;

import java.util.Objects;

public final class VoltageWriteAction implements ObservableSource {
    public final HardwareStore store;
    public final String hwAddress;
    public final String voltageV;

    public VoltageWriteAction(HardwareStore store, String hwAddress, String voltageV) {
        this.store = store;
        this.hwAddress = hwAddress;
        this.voltageV = voltageV;
    }

    @Override
    public final void subscribe(ObserverSynchronized emitter) {
        HardwareStore store = this.store;
        String hwAddress = this.hwAddress;
        String voltage = this.voltageV;
        Intrinsics.e(store, "this$0");
        Intrinsics.e(hwAddress, "$hwAddress");
        Intrinsics.e(voltage, "$voltageV");
        Intrinsics.e(emitter, "emitter");
        HwStore hwStore = store.hwStore;
        // EmitterCompletion wraps the subscriber's emitter; it is handed to the completion
        // listener on the write, which is how the write's outcome reaches the subscriber.
        EmitterCompletion callback = new EmitterCompletion(emitter);
        Objects.requireNonNull(hwStore);
        Intrinsics.e(hwAddress, "hwAddress");
        Intrinsics.e(voltage, "voltageV");
        Intrinsics.e(callback, "callback");
        ReferenceStore referenceStore = hwStore.referenceStore;
        // The timestamp has one-second resolution and is read when subscribe runs, not at
        // construction.
        int nowInSeconds = ViewUtilsKt.nowInSeconds();
        Objects.requireNonNull(referenceStore);
        Intrinsics.e(hwAddress, "hwAddress");
        // The child key is the seconds value as a decimal string, so two writes for the same
        // address within one second target the same child path.
        SyncEvent hardwareReference = referenceStore.hwAddressReference(hwAddress).child(String.valueOf(nowInSeconds));
        Intrinsics.d(hardwareReference,
            "hwAddressReference(hwAddress).child(timestampS.toString())");
        // The completion listener is attached to the task returned by setValue, so the callback
        // fires once that write finishes.
        hardwareReference.setValue(voltage).addOnCompleteListener(new ValueListener(callback));
    }
}
