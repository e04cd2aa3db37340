/*
 * Returns the nodes reached directly from a given node in a graph of N.
 */
package unnamed;

public interface NodeSuccessors<N> {
 Iterable<? extends N> successors(N node);
}
