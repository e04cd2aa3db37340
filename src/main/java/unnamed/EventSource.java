package unnamed;

/**
 * A source of events; its listeners get each event as a SetProvider.
 */
public interface EventSource {
    interface Listener {
        void onEvent(SetProvider event);
    }
}
