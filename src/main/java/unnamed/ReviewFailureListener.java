/*
 * Error listener for the home screen's review flow. When launching the flow fails, it logs the
 * exception's stack trace as a non-production message through the activity's logger. It takes no
 * other action and rethrows nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import pl.zalroto.dynoroad.home.HomeActivity;
import pl.zalroto.dynoroad.utils.Logger;

public final class ReviewFailureListener implements ErrorListener {
    public final HomeActivity activity;

    public ReviewFailureListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Exception e) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Logger logger = activity.mLogger;
        // If mLogger has not been set, the failure is dropped without logging.
        if (logger != null) {
            logger.logNonProd("HomeActivity", Intrinsics.stringPlus("askForFeedback: review flow launch failed: ", Log.getStackTraceString(e)));
        }
    }
}
