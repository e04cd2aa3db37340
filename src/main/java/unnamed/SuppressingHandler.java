package unnamed;

public final class SuppressingHandler extends ThrowableHandler {
    /**
     * Both arguments are ignored, so suppressed exceptions are never recorded.
     */
    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
    }
}
