/*
 * Gson parse exception subtype for decoding failures, built from a message, a cause, or both.
 */
package unnamed;

import com.google.gson.JsonParseException;

public final class DecodeException extends JsonParseException {
    public DecodeException(final String s) {
        super(s);
    }

    public DecodeException(final String s, final Throwable t) {
        super(s, t);
    }

    public DecodeException(final Throwable t) {
        super(t);
    }
}
