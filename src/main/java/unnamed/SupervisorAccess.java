package unnamed;

/** The compiler's access helper that ServiceConnectionTimeoutHandler's constructor takes (and ignores); it has no members. */
public final class SupervisorAccess {
    private SupervisorAccess() {
    }
}
