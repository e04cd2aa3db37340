package unnamed;

/**
 * Receives one event batch together with its context and the dispatcher for results.
 */
public interface EventListener2 {
    void onEvent(EventBatch event, EventContext context, ResultDispatcher dispatcher);
}
