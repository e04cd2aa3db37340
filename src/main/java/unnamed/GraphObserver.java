package unnamed;

/**
 * Type of DependencyGraph2, which keeps each GraphNode's dependencies; its users call no member.
 */
public interface GraphObserver {
}
