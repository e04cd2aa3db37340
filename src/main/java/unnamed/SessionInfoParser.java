/*
 * Parses a JSON response. When the response has a phoneResponseInfo object, it decodes that
 * object's sessionInfo string into the sessionInfo field. It returns itself, so callers read the
 * field after parse.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionInfoParser implements ResponseParser {

    public final static String TAG = "fw0";

    public String sessionInfo;


    @Override
    public final ResponseParser parse(String responseStr) throws ParseFailureException {
        try {
            final JSONObject responseObj = new JSONObject(responseStr)
                        .optJSONObject("phoneResponseInfo");

            // Without phoneResponseInfo, sessionInfo keeps whatever value it held before.
            if (responseObj != null)
                sessionInfo = SessionInfoCodec.decode(responseObj.optString("sessionInfo"));

            return this;
        } catch (JSONException | NullPointerException e) {
            // JSON errors and null pointer failures are both wrapped, with the tag and the raw
            // response, into one parse failure.
            throw ParcelUtils2.wrapParseError(e, TAG, responseStr);
        }
    }

}
