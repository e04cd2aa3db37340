/*
 * Holds a mutable string-to-string map, created empty for each instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class StringMapHolder {
    public final Map<String, String> values = new HashMap<>();
}
