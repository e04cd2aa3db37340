/*
 * Parses an error response whose top-level "error" field holds a nested JSON object, keeping its
 * message. parse delegates to parseError and returns this same instance with errorMessage set.
 */
package unnamed;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorResponseParser implements ResponseParser {
    public static final String TAG = "mu0";
    public String errorMessage;

    public final ErrorResponseParser parseError(String str) throws ResponseParseException {
        try {
            // The error field is read as a string and parsed again, so it may be an object or a
            // string holding one. A missing field, bad JSON, or a missing code or message throws
            // JSONException.
            JSONObject errorObject = new JSONObject(new JSONObject(str).getString("error"));
            errorObject.getInt("code");
            this.errorMessage = errorObject.getString("message");
            return this;
        } catch (JSONException | NullPointerException e) {
            String tag = TAG;
            String message = e.getMessage();
            // Logs the raw input and the cause. The rethrow carries the original exception, and
            // errorMessage keeps its earlier value.
            Log.e(tag, new StringBuilder(String.valueOf(str).length() + 52 + String.valueOf(message).length()).append("Failed to parse error for string [").append(str).append("] with exception: ").append(message).toString());
            throw new ResponseParseException(new StringBuilder(String.valueOf(str).length() + 35).append("Failed to parse error for string [").append(str).append("]").toString(), e);
        }
    }

    @Override
    public final ResponseParser parse(String str) throws ResponseParseException {
        parseError(str);
        return this;
    }
}
