package unnamed;

public final class PresentOptionalFilter implements vx2 {
    public static final PresentOptionalFilter INSTANCE = new PresentOptionalFilter();

    // Passes triples whose third value is a present optional
    @Override
    public final boolean a(Object triple) {
        // A non-triple input, or a third value of another type, fails the cast.
        return ((b83) ((r83) triple).k).c();
    }
}
