package unnamed;

import android.os.Looper;

/**
 * Minimal shared version of the preconditions the stores (and the device executors) run before their
 * blocking work: check() fails when called on the main (UI) thread.
 */
public class DataSource {

    public void check() {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null && mainLooper.isCurrentThread()) {
            throw new IllegalStateException("Blocking work must not run on the main thread");
        }
    }
}
