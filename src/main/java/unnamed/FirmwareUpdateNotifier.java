package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Tells a listener that the update the device requires is ready, with the updater's firmware details. */
public final class FirmwareUpdateNotifier implements Function1<FirmwareUpdater.FirmwareUpdateCallback, Unit> {
    public final String address;
    public final FirmwareUpdater owner;

    public FirmwareUpdateNotifier(String address, FirmwareUpdater owner) {
        this.address = address;
        this.owner = owner;
    }

    @Override
    public Unit invoke(FirmwareUpdater.FirmwareUpdateCallback listener) {
        FirmwareUpdater.FirmwareDetails details = owner.fwDetails;
        Intrinsics.checkNotNull(details);
        listener.onFwUpdateAvailable(address, details);
        return Unit.INSTANCE;
    }
}
