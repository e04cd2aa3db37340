/*
 * A read-only view of a device's four state flags and a millisecond time value.
 */
package unnamed;

public interface DeviceStatus {
    boolean isActive();

    boolean isPaused();

    boolean isConnected();

    boolean isReady();

    long getTimeMillis();
}
