package unnamed;

/**
 * A node of DependencyGraph2, used as a map key and in lists; its users read no member of it.
 */
public final class GraphNode {
}
