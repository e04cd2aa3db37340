package unnamed;

/**
 * The constant CompositeListener reads (and ignores) before passing a set on.
 */
public final class r92 {
    public static final int a = 0;

    private r92() {
    }
}
