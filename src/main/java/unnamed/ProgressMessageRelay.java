/*
 * Listener that turns each progress state change into a message with code 1 and the boxed boolean
 * as payload, delivered on the source handler's thread.
 */
package unnamed;

import android.os.Handler;

public final class ProgressMessageRelay implements ProgressNotifier.Listener {
    public final ProgressSource source;

    public ProgressMessageRelay(ProgressSource progressSource) {
        this.source = progressSource;
    }

    @Override
    public final void onStateChanged(boolean z) {
        Handler handler = this.source.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(z)));
    }
}
