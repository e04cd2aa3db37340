/*
 * Supplies the current time and speed and answers time-window and expiry questions.
 */
package unnamed;

public interface TimeSource {

    boolean isExpired(long time);

    boolean isWithin(long time, long another);

    float getSpeed();

    long getTime();
}
