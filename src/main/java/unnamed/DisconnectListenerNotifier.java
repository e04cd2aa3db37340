/*
 * A shared, stateless function that calls onFwCheckFinished on the callback it is given;
 * FirmwareUpdater.onAddressChanged passes it to notifyListeners when a first address moves the
 * state from DESELECTED to SELECTED.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisconnectListenerNotifier extends Lambda implements Function1 {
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
