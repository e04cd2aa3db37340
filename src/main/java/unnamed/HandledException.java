/*
 * Wraps a Throwable with a handled flag, kept as a volatile int so that HANDLED_UPDATER can change
 * it atomically. isHandled reports whether the flag is nonzero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledException {
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(HandledException.class, "_handled");
    public final Throwable cause;
    public volatile int _handled;

    public HandledException(Throwable cause, boolean handled, int i) {
        // Bit 2 of the mask overrides the flag. A mask of 2 forces handled to false, while a mask
        // of 0 keeps the value passed in.
        this(cause, (i & 2) != 0 ? false : handled);
    }

    public HandledException(Throwable cause, boolean handled) {
        this.cause = cause;
        _handled = handled ? 1 : 0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '[' + cause + ']';
    }

    public final boolean isHandled() {
        return _handled != 0;
    }
}
