package unnamed;

import pl.zalroto.dynoroad.utils.Logger;

/**
 * Tells whether the app is in the foreground: App starts it while at least one activity is
 * started and stops it when none is.
 */
public class AppMonitor {
    public final Logger logger;
    public boolean running;

    public AppMonitor(Logger logger) {
        this.logger = logger;
    }

    public void start() {
        running = true;
        logger.logNonProd("AppMonitor", "start");
    }

    public void stop() {
        running = false;
        logger.logNonProd("AppMonitor", "stop");
    }
}
