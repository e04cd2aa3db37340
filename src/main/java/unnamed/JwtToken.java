package unnamed;

import android.util.Log;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Issued-at and expiry times read from a JWT payload.
 */
public final class JwtToken {

    public Long expireTimeSeconds;
    public Long mIssuedAt;

    /**
     * Creates instance
     *
     * @param jwtString JSON payload of the token
     * @return instance
     * @throws UnsupportedEncodingException if the JSON cannot be read
     */
    public static JwtToken parse(String jwtString) throws
            UnsupportedEncodingException {
        try {
            JwtToken jwtToken = new JwtToken();
            JSONObject jsonObject = new JSONObject(jwtString);
            jsonObject.optString("iss");
            jsonObject.optString("aud");
            jsonObject.optString("sub");
            // optLong returns 0 when "iat" or "exp" is missing or not numeric, so these fields are
            // never null after parse.
            jwtToken.mIssuedAt = jsonObject.optLong("iat");
            jwtToken.expireTimeSeconds = jsonObject.optLong("exp");
            jsonObject.optBoolean("is_anonymous");
            return jwtToken;
        } catch (JSONException e) {
            String message = "Failed to read JwtToken from JSONObject. " + e;
            if (Log.isLoggable("JwtToken", 3)) {
                String.valueOf(e).length();
            }
            throw new UnsupportedEncodingException(message);
        }
    }
}
