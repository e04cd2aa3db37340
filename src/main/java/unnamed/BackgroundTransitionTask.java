/*
 * Records the app moving to the background for the tracker held in BackgroundTransition. After the
 * service thread check it logs the move and sets a persisted background flag when that flag is
 * enabled. It then closes out engagement timing and logs an "_ab" event with origin "auto" at the
 * captured elapsed-realtime.
 */
package unnamed;

import android.os.Bundle;

/**
 * Records the move of the application to the background.
 */
public final class BackgroundTransitionTask implements Runnable {

    public final BackgroundTransition state;

    public BackgroundTransitionTask(BackgroundTransition state) {
        this.state = state;
    }

    @Override
    public final void run() {

        final BackgroundTransition state = this.state;
        final ActivityStateTracker tracker = state.tracker;
        final long elapsedRealtime = state.elapsedRealtime;
        final long currentTimeMillis = state.currentTimeMillis;
        tracker.service.checkThread();
        tracker.service.app.getLog().verbose.log("Application going to the background");

        final boolean recordBackground = tracker.service.app.config.isEnabled(null, Flags.RECORD_BACKGROUND);
        boolean engagementTracked = true;
        if (recordBackground) {
            tracker.service.app.getPrefs().backgroundFlag.set(true);
        }

        final Bundle bundle = new Bundle();

        if (!tracker.service.app.config.skipsEngagement()) {
            tracker.service.engagement.timer.cancel();
            if (tracker.service.app.config.isEnabled(null, Flags.ENGAGEMENT_TIME)) {
                final EngagementTracker previousStateReceiver = tracker.service.engagement;
                final long previousTimestamp = previousStateReceiver.lastTimestamp;
                previousStateReceiver.lastTimestamp = currentTimeMillis;
                // The "_et" value is the wall-clock gap since the last timestamp, e.g. 1000 then
                // 4500 gives 3500; lastTimestamp moves forward so the next gap starts here.
                bundle.putLong("_et", currentTimeMillis - previousTimestamp);
                ScreenInfo.addToBundle(tracker.service.app.getScreens().currentScreen(true), bundle, true);
            } else {
                // With engagement time off the bundle stays empty, and record is told that no
                // engagement was tracked.
                engagementTracked = false;
            }
            tracker.service.engagement.record(false, engagementTracked, currentTimeMillis);
        }


        tracker.service.app.getEvents().logEvent("auto", "_ab", elapsedRealtime, bundle);
    }
}
