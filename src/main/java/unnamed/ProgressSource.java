package unnamed;

import android.os.Handler;

/**
 * The source whose handler ProgressMessageRelay posts state changes to (message what 1, the flag as obj).
 */
public class ProgressSource {
    public final Handler handler;

    public ProgressSource(Handler handler) {
        this.handler = handler;
    }
}
