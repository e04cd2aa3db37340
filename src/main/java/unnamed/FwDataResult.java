package unnamed;

import kotlin.jvm.functions.Function0;

/** A firmware file read (or failed to read) by FwDataProvider: the callback waiting for it. */
public final class FwDataResult {
    public final Function0 callback;

    public FwDataResult(Function0 callback) {
        this.callback = callback;
    }
}
