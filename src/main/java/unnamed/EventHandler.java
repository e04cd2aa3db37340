package unnamed;

public interface EventHandler extends LifecycleListener {
    /**
     * Receives both the lifecycle source and the event it emitted.
     */
    void handle(LifecycleProvider lifecycleProvider, LifecycleModel.Event event);
}
