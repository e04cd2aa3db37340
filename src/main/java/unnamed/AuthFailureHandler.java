package unnamed;

public final class AuthFailureHandler extends Lambda implements OneArgCallback {
    public final HwAuthController controller;
    public final Emitter<Optional<AuthResponse>> emitter;

    public AuthFailureHandler(HwAuthController hwAuthController, Emitter<Optional<AuthResponse>> emitter) {
        super(1);
        this.controller = hwAuthController;
        this.emitter = emitter;
    }

    /**
     * On auth1 failure the cause is only logged, and Optional.a is emitted rather than an error.
     */
    @Override
    public Object invoke(Object causeValue) {
        String cause = (String) causeValue;
        Intrinsics.e(cause, "cause");
        this.controller.logger.logNonProd("HwAuthFlow", Intrinsics.j("failed to execute auth1:", cause));
        ((ObservableCreate.CreateEmitter) this.emitter).e(Optional.a);
        return Unit.a;
    }
}
