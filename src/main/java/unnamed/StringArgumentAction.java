/*
 * One-argument lambda that delivers a stored string to a FirmwareUpdater.Listener, with the kind
 * code choosing which listener method is called.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringArgumentAction extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int kind;
    public final Object argument;

    public StringArgumentAction(int kind, Object argument) {
        super(1);
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 0 calls onFwCheckStarted and kind 1 calls onFwUpdateRequired, each with argument
        // cast to String. A non-String argument fails with ClassCastException, and any other kind
        // throws NullPointerException.
        switch (this.kind) {
            case 0: {
                FirmwareUpdater.Listener listener = (FirmwareUpdater.Listener)p1;
                Intrinsics.checkNotNullParameter(listener, "it");
                listener.onFwCheckStarted((String)this.argument);
                return Unit.INSTANCE;
            }
            case 1: {
                FirmwareUpdater.Listener listener = (FirmwareUpdater.Listener)p1;
                Intrinsics.checkNotNullParameter(listener, "it");
                listener.onFwUpdateRequired((String)this.argument);
                return Unit.INSTANCE;
            }
        }
        throw null;
    }
}
