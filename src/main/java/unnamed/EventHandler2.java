package unnamed;

/** Receives the events an ActionLambda forwards to it. */
public interface EventHandler2 {
    void handle(Event2 event);
}
