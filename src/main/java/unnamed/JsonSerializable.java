/*
 * Lets an object render itself as a JSON string; rendering may throw JSONException.
 */
package unnamed;

import org.json.JSONException;

public interface JsonSerializable {
    public String toJsonString() throws JSONException;
}
