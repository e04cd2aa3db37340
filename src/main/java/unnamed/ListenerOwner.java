package unnamed;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds listeners told when a feature is enabled or disabled; NotifyListenersRunnable tells each of them
 * through the dispatcher's thread.
 */
public final class ListenerOwner {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public final Handler dispatcher;

    public ListenerOwner(Handler dispatcher) {
        this.dispatcher = dispatcher;
    }

    public interface Listener {
        void handleEnabled();

        void handleDisabled();
    }
}
