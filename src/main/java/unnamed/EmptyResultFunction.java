/*
 * Zero-argument function that does nothing and returns Unit; the single INSTANCE can be shared
 * because it holds no state.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyResultFunction extends Lambda implements Function0 {
    public static final EmptyResultFunction INSTANCE = new EmptyResultFunction();

    public EmptyResultFunction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
