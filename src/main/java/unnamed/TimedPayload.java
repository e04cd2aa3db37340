/*
 * Immutable pairing of a payload with a time in milliseconds.
 */
package unnamed;

/**
 * Value and time.
 */
public class TimedPayload implements FileStore.Listener
{
    /**
     * Time.
     */
    public final long timeMillis;

    /**
     * Payload.
     */
    public final Payload payload;

    /**
     * Takes the payload first and the time second, the reverse of the field order.
     */
    public TimedPayload(Payload payload, long j) {
        timeMillis = j;
        this.payload = payload;
    }

    public interface Payload {
    }
}
