/*
 * Serializes a non-empty ID token as a one-field JSON object, for example {"idToken":"abc"}. The
 * constructor rejects a null or empty token through checkNotEmpty.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdTokenJsonProvider implements JsonSerializable {

    public final String idToken;

    public IdTokenJsonProvider(String idToken) {
        super();
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(idToken);
        this.idToken = idToken;
    }

    @Override
    public final String toJsonString() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("idToken", this.idToken);
        return json.toString();
    }
}
