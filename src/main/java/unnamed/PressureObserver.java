/*
 * A consumer that takes a Float pressure reading, logs it through the activity's logger with
 * logNonProd, and stores it as the activity's last service pressure value.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.home.HomeActivity;
import pl.zalroto.dynoroad.utils.Logger;

public final class PressureObserver implements Consumer {
    public final HomeActivity activity;

    public PressureObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Float pressure = (Float) obj;
        Logger logger = activity.mLogger;
        // A null logger throws here, so the value is then neither logged nor stored.
        Intrinsics.checkNotNull(logger);
        logger.logNonProd("HomeActivity", Intrinsics.stringPlus("gotPressureFromServiceObservable: ", pressure));
        activity.setMLastServicePressureValue(pressure);
    }
}
