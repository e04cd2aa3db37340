/*
 * Writes a fixed non-production log line through the home activity's logger each time it receives
 * a value. The Unit payload carries no data and is ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import pl.zalroto.dynoroad.home.HomeActivity;
import pl.zalroto.dynoroad.utils.Logger;

public final class HomeWeatherFailureCallback implements ThrowingConsumer2 {
    public final HomeActivity activity;

    @Override
    public final void accept(Object obj) {
        HomeActivity homeActivity = this.activity;
        Unit unit = (Unit) obj;
        int marker = HomeActivity.INIT_MARKER;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        Logger logger = homeActivity.mLogger;
        // The activity's logger must already be set; a null logger throws here.
        Intrinsics.checkNotNull(logger);
        logger.logNonProd("HomeActivity", "onFailedToGetWeatherDataFromServiceObservable");
    }

    public HomeWeatherFailureCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
