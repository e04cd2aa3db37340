package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to the given Looper, optionally with a callback, adding no behaviour of its own.
 */
public class LooperHandler2 extends Handler {

    public LooperHandler2(Looper looper) {
        super(looper);
    }

    public LooperHandler2(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
