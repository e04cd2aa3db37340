package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Hands the counted measurements to the callback (MeasurementCountTask posts it to the main thread). */
public final class MeasurementCountCallbackTask implements Runnable {
    public final OneArgCallback callback;
    public final int count;

    public MeasurementCountCallbackTask(OneArgCallback callback, int count) {
        this.callback = callback;
        this.count = count;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.invoke(count);
    }
}
