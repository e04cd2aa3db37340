package unnamed;

/**
 * Type of the registries events are published through (ListenerRegistry2); its users call no
 * member of it.
 */
public interface EventPublisher {
}
