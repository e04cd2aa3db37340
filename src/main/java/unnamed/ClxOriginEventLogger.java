/*
 * Forwards each event to the analytics bridge under the fixed origin "clx", with name and
 * parameters unchanged.
 */
package unnamed;

import android.os.Bundle;

public class ClxOriginEventLogger implements EventLogger {

    public final AnalyticsBridge analytics;

    public ClxOriginEventLogger(AnalyticsBridge analytics) {
        this.analytics = analytics;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        analytics.logEvent("clx", name, params);
    }
}
