/*
 * Platform hooks whose addSuppressed does nothing, so suppressed throwables are dropped, not
 * attached.
 */
package unnamed;

import kotlin.internal.PlatformImplementations;

public final class SuppressingExceptionHandler extends PlatformImplementations {
    @Override
    public final void addSuppressed(Throwable th, Throwable th2) {
    }
}
