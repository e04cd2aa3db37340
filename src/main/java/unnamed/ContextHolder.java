/*
 * Carries an Android context and a name, fixed at construction, as a TimedPayload payload.
 */
package unnamed;

import android.content.Context;

public class ContextHolder implements TimedPayload.Payload
{
    public final Context context;
    public final String name;

    public ContextHolder(Context context, String name)
    {
        this.context = context;
        this.name = name;
    }
}
