/*
 * RxJava function that ignores its Unit input, writes a release log entry with the captured
 * hardware address and battery level, and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import io.reactivex.rxjava3.functions.Function;

public final class LogBatteryLevelFunction implements Function {
    public final BatteryMonitor monitor;
    public final String hwAddress;
    public final float level;

    public LogBatteryLevelFunction(BatteryMonitor monitor, String hwAddress, float level) {
        this.monitor = monitor;
        this.hwAddress = hwAddress;
        this.level = level;
    }

    @Override
    public final Object apply(Object obj) {
        BatteryMonitor monitor = this.monitor;
        String hwAddress = this.hwAddress;
        float level = this.level;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(monitor, "this$0");
        Intrinsics.checkNotNullParameter(hwAddress, "$hwAddress");
        // The float uses Java's default formatting, so address A and level 87.5 log as "hw battery
        // max level reported:[A][87.5]".
        monitor.logger.logRelease("HwBatteryMonitor", "hw battery max level reported:[" + hwAddress + "][" + level + ']');
        return Unit.INSTANCE;
    }
}
