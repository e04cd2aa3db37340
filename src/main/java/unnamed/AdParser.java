/*
 * Parses a JSON object together with a tb2 source into a je2.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface AdParser {
    je2 parse(tb2 source, JSONObject json) throws JSONException;
}
