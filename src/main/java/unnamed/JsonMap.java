/*
 * JSON object element backed by an insertion-ordered LinkedTreeMap. Equality and hash code follow
 * the entries. deepCopy builds a new map in the same key order, copying each value recursively.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.internal.LinkedTreeMap;
import java.util.Map;

public final class JsonMap extends JsonElement {

    public final LinkedTreeMap<String, JsonElement> entries = new LinkedTreeMap<>();

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof JsonMap && ((JsonMap) o).entries.equals(this.entries);
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public JsonMap deepCopy() {
        JsonMap copy = new JsonMap();
        for (Map.Entry<String, JsonElement> entry : this.entries.entrySet()) {
            copy.entries.put(entry.getKey(), entry.getValue().deepCopy());
        }
        return copy;
    }
}
