/*
 * Immutable holder for a non-null signature hash string that can write itself out as a one-key
 * JSON object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppSignatureHash {
    public final String hash;

    public AppSignatureHash(String hash) {
        // A null hash is rejected here, so toJson never writes a null value.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(hash);
        this.hash = hash;
    }

    /**
     * Builds a new object on each call, e.g. hash "abc" gives {"appSignatureHash":"abc"}.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json2 = new JSONObject();
        json2.put("appSignatureHash", this.hash);
        return json2;
    }
}
