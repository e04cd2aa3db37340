package unnamed;

/**
 * How a JDK member of a built-in class is treated (ClassVisibilityFilter assigns these from the
 * signature sets): hidden, visible, dropped, or not considered when no set names it.
 */
public final class JdkMembers {
    private JdkMembers() {
    }

    public enum MemberStatus {
        HIDDEN,
        VISIBLE,
        NOT_CONSIDERED,
        DROP
    }
}
