/*
 * Kotlin one-argument lambda that tells a FirmwareUpdateCallback an optional firmware update
 * exists, passing the stored name and the owner's fwDetails. fwDetails is read when the lambda
 * runs, not when it is built. A null value makes Intrinsics.checkNotNull throw
 * NullPointerException before the callback is reached.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import unnamed.FirmwareUpdater.FirmwareDetails;

public final class EntryBinder extends Lambda implements Function1 {

    public final String name;
    public final FirmwareUpdater owner;

    @Override
    public Object invoke(Object obj) {
        FirmwareUpdater.FirmwareUpdateCallback firmwareUpdateCallback = (FirmwareUpdater.FirmwareUpdateCallback) obj;
        Intrinsics.checkNotNullParameter(firmwareUpdateCallback, "it");
        String str = this.name;
        FirmwareDetails details = this.owner.fwDetails;
        Intrinsics.checkNotNull(details);
        firmwareUpdateCallback.onFwUpdateOptional(str, details);
        return Unit.INSTANCE;
    }

    public EntryBinder(String str, FirmwareUpdater owner) {
        super(1);
        this.name = str;
        this.owner = owner;
    }
}
