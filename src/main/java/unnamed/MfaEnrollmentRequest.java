/*
 * Serializes an ID token and an MFA enrollment id into a JSON request body, and both values are
 * checked as non-empty when the request is built.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class MfaEnrollmentRequest implements JsonSerializable {
    public final String mfaEnrollmentId;
    public final String idToken;

    public MfaEnrollmentRequest(String idToken, String mfaEnrollmentId) {
        // checkNotEmpty throws for a null or empty string, so a request that is built always
        // carries both fields, and idToken is checked first.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(idToken);
        this.idToken = idToken;
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(mfaEnrollmentId);
        this.mfaEnrollmentId = mfaEnrollmentId;
    }

    @Override
    public final String toJsonString() throws JSONException {
        // The output uses the keys idToken and mfaEnrollmentId, for example
        // {"idToken":"a","mfaEnrollmentId":"b"}.
        JSONObject json = new JSONObject();
        json.put("idToken", this.idToken);
        json.put("mfaEnrollmentId", this.mfaEnrollmentId);
        return json.toString();
    }
}
