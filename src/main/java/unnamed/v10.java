package unnamed;

import android.util.Log;

/**
 * Static helpers under a shrunk name.
 */
public final class v10 {
    private v10() {
    }

    /**
     * Logs that parsing json as tag's type failed and returns the exception to throw.
     */
    public static nr0 s0(Exception cause, String tag, String json) {
        String message = "Failed to parse " + tag + " for string [" + json + "] with exception: " + cause.getMessage();
        Log.e(tag, message);
        return new nr0(message, cause);
    }
}
