/*
 * Logs an exit message for a serial-number attach on a given address, then runs the supplied
 * callback. Every value is captured at construction, so the task can be handed to any executor and
 * run later without further input.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class AttachSerialNumberTask implements Runnable {
    public final HwStore store;
    public final String address;
    public final String serialNumber;
    public final Function0 callback;

    public AttachSerialNumberTask(HwStore hwStore, String address, String serialNumber, Function0 callback) {
        this.store = hwStore;
        this.address = address;
        this.serialNumber = serialNumber;
        this.callback = callback;
    }

    @Override
    public final void run() {
        HwStore hwStore = this.store;
        String address = this.address;
        String serialNumber = this.serialNumber;
        Function0 callback = this.callback;
        // Each captured value is checked first. A null store, address, serial number or callback
        // throws NullPointerException before anything is logged or invoked.
        Intrinsics.checkNotNullParameter(hwStore, "this$0");
        Intrinsics.checkNotNullParameter(address, "$address");
        Intrinsics.checkNotNullParameter(serialNumber, "$serialNumber");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        hwStore.logger.logNonProd("HwStore", "attachSerialNumber(_," + address + "," + serialNumber + "): Exit");
        callback.invoke();
    }
}
