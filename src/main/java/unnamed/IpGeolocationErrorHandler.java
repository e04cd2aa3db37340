/*
 * Consumer bound to a HomeActivity; on each Unit it receives, it writes a fixed non-production log
 * entry through the activity's logger.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import pl.zalroto.dynoroad.home.HomeActivity;
import pl.zalroto.dynoroad.utils.Logger;

public final class IpGeolocationErrorHandler implements ThrowingConsumer2 {
    public final HomeActivity activity;

    public IpGeolocationErrorHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void accept(Object obj) {
        HomeActivity activity = this.activity;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Logger logger = activity.mLogger;
        // A null mLogger makes this throw instead of logging.
        Intrinsics.checkNotNull(logger);
        logger.logNonProd("HomeActivity", "onFailedToGetIpGeolocationFromServiceObservable");
    }
}
