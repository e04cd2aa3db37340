/*
 * Unchecked Error carrying a message that must not be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PreconditionError extends Error {
    public PreconditionError(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
