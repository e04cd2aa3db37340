/*
 * Adds a status code and a retry delay in milliseconds to the code and message passed on to
 * StatusInfo.
 */
package unnamed;

public final class ResponseStatusException extends StatusInfo {
    public final int statusCode;
    public final long retryDelayMillis;

    public ResponseStatusException(int code, String message, int statusCode, long retryDelayMillis) {
        super(code, message);
        this.statusCode = statusCode;
        this.retryDelayMillis = retryDelayMillis;
    }
}
