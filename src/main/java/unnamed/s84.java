package unnamed;

/**
 * A node that can be iterated (EmptyNode2 yields nothing).
 */
public interface s84 extends Iterable {
}
