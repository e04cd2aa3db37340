/*
 * Holds an event name with its parameter map; both fields are final, but the map is kept as passed
 * in.
 */
package unnamed;

import java.util.Map;

public class EventData
{
    public final Map<String, Object> params;
    public final String name;
    
    public EventData(final String name, final Map<String, Object> params) {
        this.name = name;
        this.params = params;
    }
}
