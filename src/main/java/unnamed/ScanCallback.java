package unnamed;

import kotlin.jvm.functions.Function0;
import no.nordicsemi.android.ble.callback.InvalidRequestCallback;

/**
 * A disconnect request that could not be made (no link): the clean-up runs all the same.
 */
public final class ScanCallback implements InvalidRequestCallback {
    public final Function0 callback;

    public ScanCallback(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onInvalidRequest() {
        callback.invoke();
    }
}
