package unnamed;

public final class SuppressingExceptionHandler extends BaseSuppressionHandler {
    @Override
    public final void onSuppressed(Throwable th, Throwable th2) {
    }
}
