/*
 * Overrides addSuppressed with an empty body, so suppressed throwables are never attached.
 */
package unnamed;

import kotlin.internal.PlatformImplementations;

public final class SuppressingHandler extends PlatformImplementations {
    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
    }
}
