/*
 * Parses a JSON response body, stores its idToken in j and its refreshToken in k, each null when
 * the key is absent, and returns itself.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class wu0 implements JsonResponse {
    public static final String i = "wu0";
    public String j;
    public String k;

    @Override
    public final JsonResponse c(String str) throws ResponseParseException {
        try {
            JSONObject jSONObject = new JSONObject(str);
            this.j = jSONObject.optString("idToken", null);
            this.k = jSONObject.optString("refreshToken", null);
            return this;
        } catch (JSONException | NullPointerException e) {
            // Malformed or null input is passed with the class tag i and the raw text to v10.s0,
            // and its result is thrown.
            throw v10.s0(e, i, str);
        }
    }
}
