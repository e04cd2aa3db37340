package unnamed;

public final class HwAuthFailureHandler extends LambdaBase implements OneArgCallback {
    public final Emitter<Optional<AuthSuccess>> completer;
    public final HwAuthController host;

    public HwAuthFailureHandler(HwAuthController controller, Emitter<Optional<AuthSuccess>> emitter) {
        super(1);
        this.host = controller;
        this.completer = emitter;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "cause");
        this.host.logger.logNonProd("HwAuthFlow", Intrinsics.stringPlus("failed to execute auth2:", str));
        this.completer.next(Optional.EMPTY);
        return Unit.INSTANCE;
    }
}
