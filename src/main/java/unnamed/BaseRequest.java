package unnamed;

import android.content.Context;

/**
 * Base of ConfigAwareRequest: keeps the context read from its config.
 */
public abstract class BaseRequest {
    public final Context context;

    protected BaseRequest(Context context) {
        this.context = context;
    }
}
