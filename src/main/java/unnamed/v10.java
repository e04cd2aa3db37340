package unnamed;

import android.util.Log;

/**
 * Static helpers under a shrunk name: the safe-parcel helpers of ParcelUtils2 that some decompiled Play services
 * classes use (PairInfoCreator, LocationRequestParcel), and a json parse-failure helper.
 */
public class v10 extends ParcelUtils2 {
    /**
     * Logs that parsing json as tag's type failed and returns the exception to throw.
     */
    public static ResponseParseException s0(Exception cause, String tag, String json) {
        String message = "Failed to parse " + tag + " for string [" + json + "] with exception: " + cause.getMessage();
        Log.e(tag, message);
        return new ResponseParseException(message, cause);
    }
}
