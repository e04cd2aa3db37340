package unnamed;

import pl.zalroto.dynoroad.utils.Logger;

/** The device's battery monitor ("HwBatteryMonitor"): what logs the battery levels the device reports. */
public final class BatteryMonitor {
    public final Logger logger;

    public BatteryMonitor(Logger logger) {
        this.logger = logger;
    }
}
