package unnamed;

import android.content.Context;

/**
 * The configuration a ConfigAwareRequest is built from: the context it runs in.
 */
public class RequestConfig {
    public final Context context;

    public RequestConfig(Context context) {
        this.context = context;
    }
}
