package unnamed;

/**
 * A node whose children are looked up by position (EmptyNode2 is the empty one).
 */
public interface x84 {
    x84 a(int pos);
}
