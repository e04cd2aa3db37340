/*
 * Kotlin no-argument function that gives the owner's enabled state by calling z with of3.a on the
 * chain m, h, q; invoke boxes the boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PowerStateProvider extends Lambda implements Function0 {
    public final ve3.a_2 owner;

    public final boolean isEnabled() {
        return this.owner.m().h().q().z(of3.a);
    }

    public PowerStateProvider(ve3.a_2 descriptor) {
        super(0);
        this.owner = descriptor;
    }

    @Override
    public Object invoke() {
        return isEnabled();
    }
}
