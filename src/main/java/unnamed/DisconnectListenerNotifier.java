package unnamed;

/**
 * Sent to every listener when a new address moves the state from DESELECTED to SELECTED. It calls
 * onFwCheckFinished.
 */
public final class DisconnectListenerNotifier extends LambdaBase implements OneArgCallback {
    public static final DisconnectListenerNotifier INSTANCE = new DisconnectListenerNotifier();

    @Override
    public Object invoke(Object o) {
        FirmwareUpdater.FirmwareUpdateCallback it = (FirmwareUpdater.FirmwareUpdateCallback) o;
        Intrinsics.checkNotNullParameter(it, "it");
        it.onFwCheckFinished();
        return Unit.INSTANCE;
    }

    public DisconnectListenerNotifier() {
        super(1);
    }
}
