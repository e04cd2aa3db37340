/*
 * Kotlin no-argument callback that runs the supplied onSelected action and then writes a
 * non-production log line through the fragment's logger. The log line names the device address and
 * name, and the callback returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import pl.zalroto.dynoroad.utils.Logger;

public final class BondedDeviceSelectedLambda extends Lambda implements Function0 {
    public final Function0<Unit> onSelected;
    public final HomeFragment fragment;
    public final String deviceAddress;
    public final String deviceName;

    @Override
    public Object invoke() {
        // The wrapped action runs before the log line, so an exception thrown by it skips the
        // "Exit" message.
        this.onSelected.invoke();
        final Logger logger = this.fragment.getLogger();
        // A null logger makes this check throw before anything is logged.
        Intrinsics.checkNotNull(logger);
        logger.logNonProd("HomeFragment", "onBondedDeviceSelected(" + this.deviceAddress + "," + this.deviceName + ",_): Exit");
        return Unit.INSTANCE;
    }

    public BondedDeviceSelectedLambda(final Function0<Unit> onSelected, final HomeFragment fragment, final String deviceAddress, final String deviceName) {
        super(0);
        this.onSelected = onSelected;
        this.fragment = fragment;
        this.deviceAddress = deviceAddress;
        this.deviceName = deviceName;
    }
}
