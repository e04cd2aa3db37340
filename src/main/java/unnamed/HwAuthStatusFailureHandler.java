package unnamed;

public final class HwAuthStatusFailureHandler extends Lambda implements OneArgCallback {
    public final Emitter<Optional<AuthStatus>> callback;
    public final HwAuthController controller;

    public HwAuthStatusFailureHandler(HwAuthController hwAuthController, Emitter<Optional<AuthStatus>> emitter) {
        super(1);
        this.controller = hwAuthController;
        this.callback = emitter;
    }

    /**
     * A failed status check is not passed on as an error: it goes to logNonProd and the emitter
     * receives an empty Optional.
     */
    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "cause");
        this.controller.logger.logNonProd("HwAuthFlow", Intrinsics.stringPlus("failed to check status:", str));
        ((EmitterSource.SourceEmitter) this.callback).next(Optional.EMPTY);
        return Unit.INSTANCE;
    }
}
