package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

/**
 * Holds the listeners told, on its executor, when a state turns on or off (ListenerNotifier2 runs the telling).
 */
public final class EnabledStateNotifier {
    public final Set<Listener> listeners = new CopyOnWriteArraySet<>();
    public final Executor executor;

    public EnabledStateNotifier(Executor executor) {
        this.executor = executor;
    }

    public interface Listener {
        void onEnabled();

        void onDisabled();
    }
}
