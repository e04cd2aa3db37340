/*
 * Status info that adds an error code, a timestamp, a message and details to the base status type
 * and display text.
 */
package unnamed;

public final class StatusError extends StatusInfo {
    public final int code2;
    public final long timestamp;

    public final String message2;

    public final String details;

    public StatusError(int statusType, String displayText, int code, long timestamp, String message, String details) {
        super(statusType, displayText);
        this.code2 = code;
        this.timestamp = timestamp;
        message2 = message;
        this.details = details;
    }
}
