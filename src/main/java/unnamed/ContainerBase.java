package unnamed;

/**
 * Base of ContainerProvider; ContainerProvider adds the store and the callers need nothing more.
 */
public interface ContainerBase {
}
