package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs the callback of HwStore's save once the device (of this address) is stored.
 */
public final class HwModelLookupResultTask implements Runnable {
    public final HwStore store;
    public final String address;
    public final Function0 callback;

    public HwModelLookupResultTask(HwStore store, String address, Function0 callback) {
        this.store = store;
        this.address = address;
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.invoke();
    }
}
