/*
 * Read-only view of a measurement: enabled flag, ratio, start and end times, label.
 */
package unnamed;

public interface MeasurementValueSource {
    boolean isEnabled();
    double getRatio();
    long getStartTime();
    long getEndTime();
    String getLabel();
}
