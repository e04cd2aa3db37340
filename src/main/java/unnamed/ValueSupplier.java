/*
 * Zero-argument function that returns its captured object cast to ProvidedValue for variant ids 0
 * and 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueSupplier extends Lambda implements Function0 {
    public final int id;
    public final Object captured;

    public ValueSupplier(final int id, final Object captured) {
        super(0);
        this.id = id;
        this.captured = captured;
    }

    // both known variants return the captured value
    @Override
    public final Object invoke() {
        int id = this.id;
        if (id != 0) {
            if (id != 1) {
                // Any other id throws a NullPointerException, because throwing null raises one.
                throw null;
            }
            return (ProvidedValue) captured;
        }
        return (ProvidedValue) captured;
    }
}
