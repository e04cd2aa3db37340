package unnamed;

/**
 * Handles a failed serial command: logs the cause to the non-production logger and emits FALSE, so
 * the failure reaches the caller as a value.
 */
public final class HwAuthSerialFailureHandler extends zb3 implements OneArgCallback {
    public final HwAuthController controller;
    public final uw2<Boolean> emitter;

    public HwAuthSerialFailureHandler(HwAuthController hwAuthController, uw2<Boolean> emitter) {
        super(1);
        this.controller = hwAuthController;
        this.emitter = emitter;
    }

    @Override
    public Object invoke(Object obj) {
        String cause = (String) obj;
        xb3.e(cause, "cause");
        this.controller.logger.logNonProd("HwAuthFlow", xb3.j("failed to execute serial:", cause));
        ((iz2.a_2) this.emitter).e(Boolean.FALSE);
        return v83.a;
    }
}
