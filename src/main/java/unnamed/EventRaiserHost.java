package unnamed;

/**
 * Holds the event bus of a context and an event raiser built from it.
 */
public class EventRaiserHost {
    public final EventBus eventBus;
    public final EventRaiser eventRaiser;

    public EventRaiserHost(EventContext context) {
        this.eventBus = context.eventBus;
        this.eventRaiser = new EventRaiser(context.logger, "EventRaiser");
    }
}
