/*
 * IOException whose message has the status code appended, e.g. "Not found, status code: 404".
 */
package unnamed;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    public HttpStatusException(String message, int statusCode, Throwable throwable) {
        super(message + ", status code: " + statusCode, throwable);
    }
}
