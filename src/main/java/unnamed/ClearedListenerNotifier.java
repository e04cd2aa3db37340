/*
 * A shared, stateless function that calls onDeviceReady on the callback it is given;
 * FirmwareUpdater.clearSubscription passes it to notifyListeners when the state drops back to
 * DESELECTED.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearedListenerNotifier extends Lambda implements Function1 {
    public static final ClearedListenerNotifier INSTANCE = new ClearedListenerNotifier();

    @Override
    public Object invoke(Object o) {
        FirmwareUpdater.FirmwareUpdateCallback it = (FirmwareUpdater.FirmwareUpdateCallback) o;
        Intrinsics.checkNotNullParameter(it, "it");
        it.onDeviceReady();
        return Unit.INSTANCE;
    }

    public ClearedListenerNotifier() {
        super(1);
    }
}
