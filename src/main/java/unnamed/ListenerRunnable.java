/*
 * Captures one set of statistics and, when run, delivers them to a firmware update callback
 * through onStatsUpdated. The constructor only stores the values. run passes them to the static
 * notifyListener, which null-checks the callback and forwards all seven values in the order they
 * were captured. Because this is a Runnable, delivery happens on whichever thread executes it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerRunnable implements Runnable {

    public final FirmwareUpdater.FirmwareUpdateCallback listener;

    public final float startDistance;

    public final float endDistance;

    /**
     * Boxed and may be null; it is forwarded to the callback as is, as is targetSpeed.
     */
    public final Integer speedLimit;

    public final int gearCount;

    public final float batteryLevel;

    public final boolean isConnected;

    public final Integer targetSpeed;

    public ListenerRunnable(FirmwareUpdater.FirmwareUpdateCallback listener, float startDistance, float endDistance, Integer speedLimit, int gearCount,
                     float batteryLevel, boolean isConnected, Integer targetSpeed) {
        this.listener = listener;
        this.startDistance = startDistance;
        this.endDistance = endDistance;
        this.speedLimit = speedLimit;
        this.gearCount = gearCount;
        this.batteryLevel = batteryLevel;
        this.isConnected = isConnected;
        this.targetSpeed = targetSpeed;
    }

    @Override
    public final void run() {
        notifyListener(this.listener, this.startDistance, this.endDistance, this.speedLimit, this.gearCount, this.batteryLevel,
                this.isConnected, this.targetSpeed);
    }

    public static final void notifyListener(final FirmwareUpdater.FirmwareUpdateCallback $listener, final float $startDistance,
                            final float $endDistance, final Integer $speedLimit, final int $gearCount, final float
                                    $batteryLevel, final boolean $isConnected, final Integer $targetSpeed) {
        // A null callback throws here, naming the parameter, instead of failing inside the call.
        Intrinsics.checkNotNullParameter($listener, "$listener");
        $listener.onStatsUpdated($startDistance, $endDistance, $speedLimit, $gearCount, $batteryLevel, $isConnected, $targetSpeed);
    }
}
