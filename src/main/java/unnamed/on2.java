package unnamed;

/**
 * The set an nn2.a_2 listener receives; CompositeListener passes it on unread.
 */
public interface on2 {
}
